/*
 * Declares six or0.b_2 constants built with the two-argument constructor and true, named ~,
 * TABLE_SEPARATOR, GFM_AUTOLINK, CHECK_BOX, CELL and DOLLAR.
 */
package tr0;

public final class e_2 {

	public static final or0.b_2 a;
	public static final or0.b_2 b;
	public static final or0.b_2 c;
	public static final or0.b_2 d;
	public static final or0.b_2 e;
	public static final or0.b_2 f;

	static {
		new e_2();
		a = new or0.b_2("~", true);
		b = new or0.b_2("TABLE_SEPARATOR", true);
		c = new or0.b_2("GFM_AUTOLINK", true);
		d = new or0.b_2("CHECK_BOX", true);
		e = new or0.b_2("CELL", true);
		f = new or0.b_2("DOLLAR", true);
	}

	private e_2() {}
}
