/*
 * Declares six or0.b_2 constants named STRIKETHROUGH, TABLE, HEADER, ROW, INLINE_MATH and
 * BLOCK_MATH, each built with false and the same trailing arguments. The private constructor keeps
 * other code from creating instances.
 */
package tr0;

public final class b_2 {

	public static final or0.b_2 a;
	public static final or0.b_2 b;
	public static final or0.b_2 c;
	public static final or0.b_2 d;
	public static final or0.b_2 e;
	public static final or0.b_2 f;

	static {
		new b_2();
		a = new or0.b_2("STRIKETHROUGH", false, 2, null);
		b = new or0.b_2("TABLE", false, 2, null);
		c = new or0.b_2("HEADER", false, 2, null);
		d = new or0.b_2("ROW", false, 2, null);
		e = new or0.b_2("INLINE_MATH", false, 2, null);
		f = new or0.b_2("BLOCK_MATH", false, 2, null);
	}

	private b_2() {}
}
