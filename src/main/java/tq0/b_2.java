package tq0;

public final class b_2 extends a_2 {

	// 0: the block's result is ignored and -1 is reported; otherwise the block's result is reported
	public final int e;
	public final kotlin.jvm.functions.Function0 f;

	public b_2(final String name, final kotlin.jvm.functions.Function0 timeSource) {
		super(name, false, 2, null);
		// This constructor selects mode 1, so a() reports the time source's value as a long.
		this.e = 1;
		this.f = timeSource;
	}

	@Override
	public final long a() {
		switch (this.e) {
			case 0:
				this.f.invoke();
				return -1L;
			default:
				// A result that is not a Number throws ClassCastException here.
				return ((Number) this.f.invoke()).longValue();
		}
	}

	public b_2(final kotlin.jvm.functions.Function0 block, final String name, final boolean delayMarker) {
		super(name, delayMarker);
		this.e = 0;
		this.f = block;
	}
}
