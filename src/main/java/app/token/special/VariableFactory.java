/*
 * A single instance, created when the class loads, owns nine memory lists plus Ans and PreAns,
 * each starting as a one-zero list. Memory codes 131 to 139 map by offset onto NAMES and memories,
 * so the create, getVariable and getSink families all end in memory(code). Results come in through
 * record, which moves Ans into PreAns before replacing Ans.
 */
package app.token.special;

import app.token.value.OperatorToken;
import app.util.matrix.Vector2;
import keys.NumberValue;

import java.util.List;

/**
 * The variable registry: one value list per memory (A–F, M, X, Y at 131–139, Ans 129, PreAns 130,
 * Ran# 82). Each call hands out a new token that shares its memory's value list.
 */
public class VariableFactory {
	private static final VariableFactory instance = new VariableFactory();

	/**
	 * Indexed by code minus 131 in the order of NAMES; the constructor fills every slot, so none
	 * stays null.
	 */
	private final Vector2[] memories = new Vector2[9];
	private final Vector2 answer = zero();
	private final Vector2 previousAnswer = zero();
	private static final String[] NAMES = {"A", "B", "C", "D", "E", "F", "M", "X", "Y"};

	private VariableFactory() {
		for (int i = 0; i < memories.length; i++) {
			memories[i] = zero();
		}
	}

	/**
	 * Each caller gets its own list, so writing one memory leaves the others as they were.
	 */
	private static Vector2 zero() {
		return new Vector2(new NumberValue(0));
	}

	public static VariableFactory getInstance() {
		return instance;
	}

	/**
	 * Maps a code to its slot by subtracting 131. For example, 137 gives index 6, the name M and
	 * memories[6]; a code outside 131 to 139 throws ArrayIndexOutOfBoundsException.
	 */
	private OperatorToken memory(int code) {
		return new OperatorToken(NAMES[code - 131], code, memories[code - 131]);
	}

	public OperatorToken createStoreA() {
		return memory(131);
	}

	public OperatorToken createStoreB() {
		return memory(132);
	}

	public OperatorToken createStoreC() {
		return memory(133);
	}

	public OperatorToken createStoreD() {
		return memory(134);
	}

	public OperatorToken createStoreE() {
		return memory(135);
	}

	public OperatorToken createStoreF() {
		return memory(136);
	}

	/**
	 * The independent memory M.
	 */
	public OperatorToken createStoreM() {
		return memory(137);
	}

	public OperatorToken createStoreX() {
		return memory(138);
	}

	public OperatorToken createStoreY() {
		return memory(139);
	}

	/**
	 * Ans, the last result.
	 */
	public OperatorToken createAns() {
		return new OperatorToken("Ans", 129, answer);
	}

	/**
	 * PreAns, the result before the last.
	 */
	public OperatorToken createPreAns() {
		return new OperatorToken("PreAns", 130, previousAnswer);
	}

	/**
	 * Ran#, a random number from 0 to 1.
	 */
	public OperatorToken createRandom() {
		return new OperatorToken("Ran#", 82, new Vector2());
	}

	public OperatorToken randomReal() {
		return createRandom();
	}

	/**
	 * variable, createDefault and createOperatorToken all return a token on memory X, code 138.
	 */
	public OperatorToken variable() {
		return createStoreX();
	}

	public OperatorToken createDefault() {
		return createStoreX();
	}

	public OperatorToken createOperatorToken() {
		return createStoreX();
	}

	/**
	 * Keeps a new result as Ans; the former Ans becomes PreAns.
	 */
	public void record(List result) {
		// Order matters: the old Ans must be copied into PreAns before Ans is overwritten, or
		// PreAns would end up holding the new result.
		previousAnswer.replaceAll(answer);
		answer.replaceAll(result);
	}

	public void store(List result) {
		record(result);
	}

	public OperatorToken getVariableA() {
		return createStoreA();
	}

	public OperatorToken getVariableB() {
		return createStoreB();
	}

	public OperatorToken getVariableC() {
		return createStoreC();
	}

	public OperatorToken getVariableD() {
		return createStoreD();
	}

	public OperatorToken getVariableE() {
		return createStoreE();
	}

	public OperatorToken getVariableF() {
		return createStoreF();
	}

	public OperatorToken getVariableM() {
		return createStoreM();
	}

	public OperatorToken getVariableX() {
		return createStoreX();
	}

	public OperatorToken getVariableY() {
		return createStoreY();
	}

	/**
	 * The sink getters follow a rotated order: One gives Y, Two to Eight give A to F and M, and
	 * Nine gives X.
	 */
	public OperatorToken getSinkOne() {
		return createStoreY();
	}

	public OperatorToken getSinkTwo() {
		return createStoreA();
	}

	public OperatorToken getSinkThree() {
		return createStoreB();
	}

	public OperatorToken getSinkFour() {
		return createStoreC();
	}

	public OperatorToken getSinkFive() {
		return createStoreD();
	}

	public OperatorToken getSinkSix() {
		return createStoreE();
	}

	public OperatorToken getSinkSeven() {
		return createStoreF();
	}

	public OperatorToken getSinkEight() {
		return createStoreM();
	}

	public OperatorToken getSinkNine() {
		return createStoreX();
	}
}
