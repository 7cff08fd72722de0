/*
 * Interface exposing four accessors on top of DeclarationOwner and MemberEntity: classProto
 * returns a ClassTable, packageProto a PackageTable, then moduleNameHolder and stringTable.
 */
package app.lazy.core;

import app.descriptors.DeclarationOwner;
import app.descriptors.MemberEntity;
import app.tables.ClassTable;
import app.tables.PackageTable;

public interface ModuleDataHolder extends DeclarationOwner, MemberEntity {
    ClassTable classProto();

    PackageTable packageProto();

    ModuleNameHolder moduleNameHolder();

    kotlin.reflect.jvm.internal.impl.protobuf.b0_2 stringTable();
}
