/*
 * Settings interface with many getters and setters for booleans, ints, strings and one long, plus
 * enum-typed values. The nested enums are c_2 (NORMAL, HIGH, LOW), set through C; a_2, with three
 * column layouts, read by c0 and set by d0; b_2 (ON, ON_DEMAND, OFF), read by f and set by v; e_2
 * (FAR, MEDIUM, CLOSE), read by O0 and set by X; and d_2, with five sizes, set by f0 and read by
 * w0.
 */
package com.tencent.smtt.export.external.h;

public interface o {
	/**
	 * Interface fields are implicitly public static final, so these ints are compile-time
	 * constants and their values are inlined into the code that uses them.
	 */
	public final static int a = -1;
	public final static int b = 0;
	public final static int c = 1;
	public final static int d = 2;
	public final static int e = 3;
	public final static int f = 100;
	public final static int g = 15;
	
	public enum c_2
	{
	        NORMAL,
	        HIGH,
	        LOW
	};
	
	public enum a_2 {
		NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
	};
	/**
	 * Each constant carries one int in the package-private field value: FAR 150, MEDIUM 100, CLOSE
	 * 75. No accessor is declared, so only code in this package can read it.
	 */
	public enum e_2{
		FAR(150),
		MEDIUM(100),
		CLOSE(75);
		int value;
		private e_2(int value) {
			this.value = value;
		}
	}

	public enum b_2 {
		ON, ON_DEMAND, OFF
	};

	/**
	 * Values run from 50 to 150 in steps of 25, with NORMAL at 100 in the middle, for example
	 * SMALLER is 75 and LARGER is 125.
	 */
	public enum d_2{
		SMALLEST(50),
		SMALLER(75),
		NORMAL(100),
		LARGER(125),
		LARGEST(150);
		
		int value;
		private d_2(int value) {
			this.value = value;
		}
	}
	
	public boolean A();
	public String A0();
	public boolean B();
	public void B0(String value);
	public void C(c_2 priority);
	public void C0(boolean flag);
	public boolean D();
	public void D0(boolean flag);
	public int E();
	public void E0(boolean flag);
	public void F(boolean flag);
	public void F0(boolean flag);
	public void G(int value);
	public int G0();
	public int H();
	public void H0(String value);
	public void I(int value);
	public boolean I0();
	public boolean J();
	public void J0(boolean flag);
	public void K(int value);
	public boolean K0();
	public String L();
	public void L0(boolean flag);
	public void M(String value);
	public void M0(boolean flag);
	public String N();
	public void N0(boolean flag);
	public void O(String value);
	public e_2 O0();
	public int P();
	public void P0(String value);
	public boolean Q();
	public String Q0();
	public boolean R();
	public void R0(String value);
	public void S(boolean flag);
	public String S0();
	/**
	 * The only long-valued setter here; no getter in this interface returns a long.
	 */
	public void T(long value);
	public void T0(boolean flag);
	public boolean U();
	public void U0(boolean flag);
	public void V(String value);
	public void V0(boolean flag);
	public String W();
	public void X(e_2 mode);
	public void Y(boolean flag);
	public String Z();
	public void a(boolean flag);
	public void a0(boolean flag);
	public boolean b();
	public boolean b0();
	public int c();
	public a_2 c0();
	public String d();
	public void d0(a_2 algorithm);
	public boolean e();
	public void e0(boolean flag);
	public b_2 f();
	public void f0(d_2 level);
	public int g();
	public void g0(String value);
	public boolean h();
	public void h0(boolean flag);
	public void i(boolean flag);
	public void i0(String value);
	public boolean j();
	public boolean j0();
	public void k(int value);
	public boolean k0();
	public void l(String value);
	public void l0(boolean flag);
	public boolean m();
	/**
	 * The only setter with two arguments, taking a path along with a flag.
	 */
	public void m0(String path, boolean flag);
	public void n(int value);
	public void n0(boolean flag);
	public void o(boolean flag);
	public void o0(boolean flag);
	public String p();
	public boolean p0();
	public int q();
	public String q0();
	public void r(boolean flag);
	public boolean r0();
	public void s(boolean flag);
	public boolean s0();
	public void setJavaScriptEnabled(boolean flag);
	public void t(String value);
	public void t0(String value);
	public boolean u();
	public String u0();
	public void v(b_2 mode);
	public void v0(String value);
	public void w(boolean flag);
	public d_2 w0();
	public void x(int value);
	public boolean x0();
	public void y(boolean flag);
	public boolean y0();
	public void z(boolean flag);
	public void z0(boolean flag);
}
