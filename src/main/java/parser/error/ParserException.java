/*
 * CalcError subtype that adds no fields or message of its own.
 */
package parser.error;

import app.calc.error.CalcError;

public class ParserException extends CalcError {
}
