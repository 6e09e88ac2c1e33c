package android.support.v7.h;

/**
 * A run of matching items in the old and new lists.
 */
class i {
	/**
	 * The start position in the old list
	 */
	int a;

	/**
	 * The start position in the new list
	 */
	int b;

	/**
	 * The number of matched items.
	 */
	int c;

	boolean d;

	boolean e;
}
