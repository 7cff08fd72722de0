#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml, exec execution "prepare").

1. Copies src/main/java into target/src/main, less the files and folders on README's
   left-out list (section "Left out of the build": lines "- `path` ...").
2. Unpacks the classes of every AAR in the pom (classes.jar, libs/*.jar) into target/classes,
   or target/test-classes for test-scoped ones, so that kotlinc, javac and Surefire see them.
3. Runs aapt over src/main/res and the AARs' res: R classes into target/generated-sources/r,
   the resource apk into target/app-resources.ap_, and Robolectric's test_config.properties.

usage: prepare.py LOCAL_REPOSITORY   (or --count: how many of the root commit's sources the build compiles)
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def left_out():
    entries, inside = [], False
    for line in open(os.path.join(ROOT, 'README.md'), encoding='utf-8'):
        if line.startswith('## '):
            inside = line.strip() == '## Left out of the build'
        elif inside:
            m = re.match(r'- `([^`]+)`', line)
            if m:
                entries.append(m.group(1).strip('/'))
    return entries


def copy_sources():
    out = os.path.join(TARGET, 'src', 'main')
    shutil.rmtree(out, ignore_errors=True)
    entries = set(left_out())
    kept = 0
    for d, dirs, files in os.walk(SRC):
        rel = os.path.relpath(d, SRC)
        rel = '' if rel == '.' else rel + '/'
        dirs[:] = [x for x in dirs if (rel + x) not in entries]
        for f in files:
            if rel + f in entries:
                continue
            os.makedirs(os.path.join(out, rel), exist_ok=True)
            os.link(os.path.join(d, f), os.path.join(out, rel, f))
            kept += 1
    print(f'prepare: {kept} source files in the build, {len(entries)} left-out entries')


def aars(repo):
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    for dep in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
        if '<type>aar</type>' not in dep:
            continue
        g, a, v = (re.search(f'<{t}>(.*?)</{t}>', dep).group(1) for t in ('groupId', 'artifactId', 'version'))
        test = '<scope>test</scope>' in dep
        yield os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.aar'), test


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


def dedupe_attrs(m):
    seen = set()

    def one(a):
        name = re.search(rb'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return b''
        seen.add(name)
        return a.group(0)
    return re.sub(rb'<attr [^>]*?/>|<attr [^>]*?>.*?</attr>', one, m.group(0), flags=re.S)


def unpack_aars(repo):
    """Returns [(package, res dir)] of the main-scope AARs."""
    dump = subprocess.run(['aapt', 'd', 'resources', FRAMEWORK], capture_output=True, check=True).stdout
    known = set(re.findall(rb'android:attr/(\w+)', dump))
    res, stamp = [], []
    for path, test in aars(repo):
        name = os.path.basename(path)[:-4]
        dest = os.path.join(TARGET, 'test-classes' if test else 'classes')
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            done = os.path.join(TARGET, 'aars', name + '.done')
            if not os.path.exists(done):
                import io
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        unpack_jar(io.BytesIO(z.read(n)), dest)
            if test:
                continue
            # the AARs' assets (e.g. libphonenumber's metadata) go into the resource apk
            for n in names:
                if n.startswith('assets/') and not n.endswith('/'):
                    a = os.path.join(TARGET, 'assets', n[len('assets/'):])
                    os.makedirs(os.path.dirname(a), exist_ok=True)
                    with open(a, 'wb') as f:
                        f.write(z.read(n))
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rdir = os.path.join(TARGET, 'aars', name, 'res')
            if not os.path.exists(done):
                shutil.rmtree(rdir, ignore_errors=True)
                # aapt v1 knows no <macro>: its uses get the macro's value
                macros = dict(re.findall(rb'<macro name="([^"]+)">(.*?)</macro>', b''.join(
                    z.read(n) for n in names if n.startswith('res/values') and n.endswith('.xml')), re.S))
                ids = set()
                for n in names:
                    # Debian's framework-res lacks the attributes of API 31 and later
                    if n.startswith('res/') and not n.endswith('/') and not re.search(r'-v3[1-9]\b', n):
                        data = z.read(n)
                        if n.endswith('.xml') and '/values' in n:
                            # aapt v1 does not know aapt2's <id name=".."/> form
                            data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
                            # nor <macro>, nor an attr named twice in one styleable
                            data = re.sub(rb'<macro [^>]*>.*?</macro>', b'', data, flags=re.S)
                            data = re.sub(rb'<declare-styleable.*?</declare-styleable>', dedupe_attrs, data, flags=re.S)
                            data = re.sub(rb'<attr format="[^"]*" (name="android:[^"]+")', rb'<attr \1', data)
                            # and attributes newer than Debian's framework-res
                            data = re.sub(rb'<attr name="android:(\w+)"\s*/>|<item name="android:(\w+)">[^<]*</item>',
                                          lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else b'', data)
                            data = re.sub(rb'<dimen name="([^"]+)">([\d.]+)</dimen>',
                                          rb'<item name="\1" type="dimen" format="float">\2</item>', data)
                        if n.endswith('.xml'):
                            for _ in range(3):
                                data = re.sub(rb'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), data)
                            ids.update(re.findall(rb'"@\+id/([\w.]+)"', data))
                        p = os.path.join(TARGET, 'aars', name, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, 'wb') as f:
                            f.write(data)
                if ids:  # declared ahead, as aapt v1 takes no forward @id references
                    os.makedirs(os.path.join(rdir, 'values'), exist_ok=True)
                    with open(os.path.join(rdir, 'values', 'prepare-ids.xml'), 'wb') as f:
                        f.write(b'<resources>' + b''.join(b'<item type="id" name="%s"/>' % i for i in sorted(ids))
                                + b'</resources>')
                os.makedirs(os.path.dirname(done), exist_ok=True)
                open(done, 'w').close()
            # material's res needs aapt2 (macros, fractions as dimens); the app's UI is Compose
            if os.path.isdir(rdir) and package != 'com.google.android.material':
                res.append((package, rdir))
    return res


def run_aapt(res):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'app-resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, d in res:
        cmd += ['-S', d]
    assets = os.path.join(TARGET, 'assets')
    own = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(own):
        shutil.copytree(own, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    packages = sorted({p for p, _ in res})
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages), '-F', apk]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                'android_custom_package=com.ralravan.consumer\n')


def count():
    entries = set(left_out())
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True,
                           text=True, check=True).stdout.split()[-1]
    files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, '--', 'src/main/java'], cwd=ROOT,
                           capture_output=True, text=True, check=True).stdout.split('\n')
    files = [f[len('src/main/java/'):] for f in files if f.endswith(('.java', '.kt'))]
    out = [f for f in files if any(f == e or f.startswith(e + '/') for e in entries)]
    print(f'First commit source files: {len(files)}; compiled by the build: {len(files) - len(out)}; '
          f'on the left-out list: {len(out)}')


def main():
    if sys.argv[1] == '--count':
        return count()
    repo = sys.argv[1]
    copy_sources()
    run_aapt(unpack_aars(repo))


main()
