/*
 * Builds function tokens, one new instance per call, each pairing a display string with a numeric
 * code that MathFunction stores in code and returns from getId. New instances matter because
 * MathFunction keeps a mutable argument count, so tokens from separate calls never share that
 * count. Some methods are typed Token, so callers must cast them to MathFunction to reach the
 * argument-count methods.
 */
package app.functions;

import app.token.base.Token;

/**
 * a factory for mathematical functions.
 */
public class FunctionFactory {
	
	public static MathFunction floor() {
		return new FloorFunction("Intg", 84);
	}
	
	/**
	 * Polar and rectangular have no toString override, so MathFunction.toString prints their name.
	 */
	public static MathFunction polar() {
		return new PolarFunction("Pol", 85);
	}
	
	public static MathFunction rectangular() {
		return new RectangularFunction("Rec", 86);
	}
	
	public static MathFunction integrate() {
		return new IntegrateFunction("Integrate", 89);
	}
			
	public static Token arg() {
		return new ArgFunction("Arg", 90);
	}
	
	public static Token conjugate() {
		return new ConjugateFunction("Conjg", 91);
	}
	
	/**
	 * Display text is the n-ary product sign; product takes code 93 while sum, listed after it,
	 * takes 92.
	 */
	public static Token product() {
		return new ProductFunction("\u220f", 93);
		
	}
	
	public static Token sum() {
		return new SumFunction("\u2211", 92);
	}

	public static Token arcCsch() {
		return new ArcCschFunction("ArcCsch", 95);
	}
	
	public static Token re() {
		return new ReFunction("Re", 97);
	}
	
	public static MathFunction im() {
		return new ImFunction("Im", 98);
	}
	
	/**
	 * Range has no subclass of its own and uses MathFunction directly, with code 105.
	 */
	public static Token range() {
		return new MathFunction("Range", 105);
	}

	public static Token coth() {
		return new CothFunction("Coth", 99);
	}
	
	/**
	 * Its code 88 sits apart from the 60 to 65 run used by the other inverse functions.
	 */
	public static Token arcCoth() {
		return new ArcCothFunction("coth⁻¹", 88);
	}
	
	public static MathFunction limit() {
		return new LimitFunction("lim", 94);
	}
	
	public static Token rationalize() {
		return new RationalizeFunction("Rationalize", 101);
	}
	
	public static MathFunction csc() {
		return new CscFunction("csc", 69);
	}
	
	public static MathFunction sec() {
		return new SecFunction("sec", 70);
	}
	
	public static MathFunction cot() {
		return new CotFunction("cot", 71);
	}
	
	public static MathFunction arcCot() {
		return new ArcCotFunction("cot⁻¹", 100);
	}
	
	public static MathFunction sin() {
		return new SinFunction("sin", 54);
	}
	
	public static MathFunction arcSin() {
		return new ArcSinFunction("sin⁻¹", 60);
	}
	
	public static MathFunction cos() {
		return new CosFunction("cos", 55);
	}
	
	public static MathFunction arcCos() {
		return new ArcCosFunction("cos⁻¹", 61);
	}
	
	public static MathFunction tan() {
		return new TanFunction("tan", 56);
	}
		
	public static MathFunction arcTan() {
		return new ArcTanFunction("tan⁻¹", 62);
	}
	
	public static MathFunction sinh() {
		return new SinhFunction("sinh", 57);
	}
	
	public static MathFunction arcSinh() {
		return new ArcSinhFunction("sinh⁻¹", 63);
	}
	
	public static MathFunction cosh() {
		return new CoshFunction("cosh", 58);
	}
	
	public static MathFunction arcCosh() {
		return new ArcCoshFunction("cosh⁻¹", 64);
	}
	
	public static MathFunction tanh() {
		return new TanhFunction("tanh", 59);
	}
	
	public static MathFunction arcTanh() {
		return new ArcTanhFunction("tanh⁻¹", 65);
	}
	
	/**
	 * log10 and log share the display text log, so only codes 66 and 80 tell them apart.
	 */
	public static MathFunction log10() {
		return new Log10Function("log", 66);
	}
	
	public static MathFunction ln() {
		return new LnFunction("ln", 67);
	}
	
	public static MathFunction sqrt() {
		return new SqrtFunction("√", 68);
	}
	
	public static MathFunction lcm() {
		return new LcmFunction("LCM", 76);
	}
	
	public static MathFunction abs() {
		return new AbsFunction("Abs", 78);
	}
	
	public static MathFunction gcd() {
		return new GcdFunction("GCD", 77);
	}
	
	/**
	 * Display text is Derivative, but DerivativeFunction.toString prints Der.
	 */
	public static MathFunction derivative() {
		return new DerivativeFunction("Derivative", 79);
	}
	
	public static Token log(){
		return new LogFunction("log", 80);
	}
	
	public static MathFunction randomInteger() {
		return new RandomIntegerFunction("RanInt#", 81);
	}
		
	/**
	 * Int with code 83 is distinct from floor, which uses Intg and code 84.
	 */
	public static MathFunction integerPart() {
		return new IntegerPartFunction("Int", 83);
	}
	
}
