package app.numberformat;

/**
 * Display modes chosen by the user for numeric results.
 */
public enum FormatMode {
	NORMAL,         //decimal
	FIXED,            //fix after the comma ex: 1234,5678
	ENG,            //exponent are divisible 3 ex: e6, e9
	ENG_SI,         //engineering with SI prefix ex: 1.5k
	SCI,            //scientific ex: 1.2345E100
}
