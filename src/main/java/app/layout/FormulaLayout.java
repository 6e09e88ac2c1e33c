/*
 * Lays out one line of tokens for drawing: it gives every token an x, centres the parts of each
 * type-13 operator, then walks the line with a running baseline y and stores per-token offsets.
 * layoutLine is the entry point: it loads the tokens into elements, assigns indexes, resets all
 * state, fills xPositions through layoutInto (computePositions, then balanceOperators), and for
 * each token calls computeY followed by a type-specific layout method. measureMax and measureMin
 * give vertical extents recursively and cache them by the positions of the first and last token,
 * so reset must run before each new line. Callers read results through the getters once isReady is
 * true.
 */
package app.layout;

import android.graphics.Paint;
import android.util.Pair;
import android.util.SparseArray;

import app.util.matrix.Vector2;
import app.expr.parse.BlockCollector;
import app.expr.parse.FractionTokens;
import app.expr.parse.GroupCollector;
import app.expr.parse.TokenUtils;
import app.token.PairableToken;
import app.token.CloseBlockToken;
import app.token.OpenBlockToken;
import app.functions.MathFunction;
import operators.Operator;
import matrix.MatrixValue;
import app.model.core.SpaceToken;
import app.token.base.Token;
import com.soltavik.common.debug.DLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances hold the state of one line at a time; computePositions builds a separate instance to
 * measure each matrix cell, so cell layout does not overwrite this line's state.
 */
public class FormulaLayout {
    private final float textHeight;
    private final float spaceWidth;
    private final float gap;
    private final float leftMargin;
    private final Paint paint;
    private final float padding;
    private final float extraSpacing;
    /**
     * Set to true only when layoutLine finishes without an exception; reset and any caught failure
     * set it back to false.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * The tokens of the current line; the layout methods index into it with the same indexes used
     * by xPositions and yPositions.
     */
    private final Vector2 elements = new Vector2();
    /**
     * Keyed by a Pair of the first and last token positions of a range, holding the measureMax
     * result for that range.
     */
    private final HashMap heightCache = new HashMap<>();
    /**
     * Keyed the same way as heightCache, holding measureMin results.
     */
    private final HashMap minCache = new HashMap<>();
    private final float superscriptOffset;
    /**
     * Keyed by token index and written by the layout methods; getLeft reads it.
     */
    private SparseArray leftOffsets = new SparseArray();
    private SparseArray offsets = new SparseArray();
    /**
     * Keyed by token index and read by getRight; layoutLargeOperator writes here and to
     * leftOffsets but not to positions.
     */
    private SparseArray rightOffsets = new SparseArray();
    /**
     * Keyed by token index and read by getPosition; holds a span width or a fixed 0.75 space
     * width, depending on the layout method.
     */
    private SparseArray positions = new SparseArray();
    /**
     * One x per token plus one trailing entry for the x just after the last token.
     */
    private ArrayList xPositions = new ArrayList();
    /**
     * One y per token, appended in token order by layoutLine so that computeY can read earlier
     * entries.
     */
    private ArrayList yPositions = new ArrayList();
    /**
     * The trailing x entry of the last laid-out line, which includes leftMargin.
     */
    private float totalWidth;
    /**
     * The largest y reached on the line, or a matrix height if that is larger.
     */
    private float maxY;
    /**
     * The first baseline of the line, also used by computeY when a jump-back finds no earlier
     * token.
     */
    private float startY;

    /**
     * All eight measurements are copied into the helper instance that computePositions creates for
     * matrix cells, so both lay out with the same metrics.
     */
    public FormulaLayout(float textHeight, float spaceWidth, float gap, float leftMargin, Paint paint, float padding, float extraSpacing, float superscriptOffset) {
        this.textHeight = textHeight;
        this.spaceWidth = spaceWidth;
        this.leftMargin = leftMargin;
        this.gap = gap;
        this.paint = paint;
        this.padding = padding;
        this.extraSpacing = extraSpacing;
        this.superscriptOffset = superscriptOffset;
    }

    /**
     * For each type-13 operator, measures the numerator span and the denominator span from the x
     * positions and shifts the narrower side right by half the difference, centring it under or
     * over the wider one. Example: numerator 40 wide and denominator 20 wide give a shift of 10 on
     * the denominator entries. Equal widths shift nothing. Tokens after the denominator are not
     * moved. The list is changed in place and the same list is returned.
     */
    private List balanceOperators(List tokens, List xPositions) {
        for (int i = 0; i < tokens.size(); i++) {
            Token t = (Token) tokens.get(i);
            if (t instanceof Operator && t.getType() == 13) {
                Vector2 numerator = FractionTokens.collectNumerator(tokens, i);
                Vector2 denominator = TokenUtils.getDenominator(tokens, i);

                // measureSpan gives x(right) − x(left) plus the width of the right token, so this
                // covers the numerator tokens measured from one index before them.
                float leftWidth = measureSpan(i - numerator.size() - 1, i - 1, tokens, xPositions);
                float rightWidth = measureSpan(i + 1, i + 1 + denominator.size(), tokens, xPositions);

                if (leftWidth > rightWidth) {
                    float shift = (leftWidth - rightWidth) / 2.0f;
                    // The shifted range runs one index past the measured denominator span, so the
                    // token just after it moves along too.
                    for (int j = i + 1; j <= i + 1 + denominator.size() + 1; j++) {
                        float newX = (float) xPositions.get(j) + shift;
                        xPositions.set(j, newX);
                    }
                } else if (leftWidth < rightWidth) {
                    float shift = (rightWidth - leftWidth) / 2.0f;
                    // Likewise, the shift starts one index before the measured numerator span and
                    // stops just before the operator.
                    for (int j = i - numerator.size() - 2; j < i; j++) {
                        float newX = (float) xPositions.get(j) + shift;
                        xPositions.set(j, newX);
                    }
                }
            }
        }
        return xPositions;
    }

    /**
     * Stores in positions the span width from i across the inner 52/53 tokens rather than an x
     * coordinate; no offsets are written.
     */
    private void layoutBounded(float x, int i) {
        List inner = BlockCollector.collectInner(elements, i, 52, 53);
        float startX = measureSpan(i, i + inner.size(), elements, xPositions);
        positions.put(i, startX);
    }

    /**
     * Used for closing tokens. The left offset is the block's measureMax, and the right offset is
     * measureMax + measureMin − textHeight + x. Example: max 8, min −4, textHeight 8 and x 20 give
     * 8 − 4 − 8 + 20 = 16.
     */
    private void layoutBracketed(float x, int i, int openToken, int endToken) {
        Vector2 list = BlockCollector.collectOpening(elements, i, openToken, endToken);
        float minHeight = measureMax(list);
        float maxHeight = measureMin(list) + minHeight;
        float innerWidth = maxHeight - textHeight + x;
        // The position is the fixed advance that computePositions gives these tokens, 0.75 of a
        // space.
        float absX = spaceWidth * 0.75f;
        leftOffsets.put(i, minHeight);
        rightOffsets.put(i, innerWidth);
        positions.put(i, absX);
    }

    /**
     * Opening types 42, 44, 46, 48 and 50 go to layoutDelimited and their closers to
     * layoutBracketed; 22, 23 and 52 have their own methods. Other pairable types get no entries,
     * so getLeft, getRight or getPosition on those indexes find nothing.
     */
    private void layoutElement(Token t, float x2, int i) {
        switch (t.getType()) {
            case (22):
                layoutPrefix(x2, i);
                break;
            case (23):
                layoutSuffix(x2, i);
                break;
            case (42):
                layoutDelimited(x2, i, 42, 43);
                break;
            case (43):
                layoutBracketed(x2, i, 42, 43);
                break;
            case (44):
                layoutDelimited(x2, i, 44, 45);
                break;
            case (45):
                layoutBracketed(x2, i, 44, 45);
                break;
            case (46):
                layoutDelimited(x2, i, 46, 47);
                break;
            case (47):
                layoutBracketed(x2, i, 46, 47);
                break;
            case (48):
                layoutDelimited(x2, i, 48, 49);
                break;
            case (49):
                layoutBracketed(x2, i, 48, 49);
                break;
            case (50):
                layoutDelimited(x2, i, 50, 51);
                break;
            case (51):
                layoutBracketed(x2, i, 50, 51);
                break;
            case (52):
                layoutBounded(x2, i);
                break;
            default:
                break;
        }
    }

    /**
     * Called for type-13 operators; stores the span width from the operator to one index past the
     * group end that TokenUtils.nextGroupIndex finds.
     */
    private void layoutPostfix(float x, int startIndex) {
        int endEnd = TokenUtils.nextGroupIndex(startIndex, elements);
        float startX = measureSpan(startIndex, endEnd + 1, elements, xPositions);
        positions.put(startIndex, startX);
    }

    /**
     * Same formula as layoutBracketed, but the block is the inner tokens after an opener instead
     * of the tokens collected back from a closer.
     */
    private void layoutDelimited(float x, int i, int openToken, int closeToken) {
        Vector2 list = BlockCollector.collectInner(elements, i, openToken, closeToken);
        float minWidth = measureMax(list);
        float maxWidth = measureMin(list);
        float innerWidth = maxWidth + minWidth - textHeight + x;
        float absX = spaceWidth * 0.75f;
        leftOffsets.put(i, minWidth);
        rightOffsets.put(i, innerWidth);
        positions.put(i, absX);
    }

    /**
     * Same offsets as layoutDelimited, measured over the group that GroupCollector.collectReversed
     * returns for index i.
     */
    private void layoutSuffix(float offsetX, int i) {
        Vector2 list = GroupCollector.collectReversed(elements, i);
        float minWidth = measureMax(list);
        float maxWidth = measureMin(list);
        float innerWidth = maxWidth + minWidth - textHeight + offsetX;
        float absX = spaceWidth * 0.75f;
        leftOffsets.put(i, minWidth);
        rightOffsets.put(i, innerWidth);
        positions.put(i, absX);
    }

    /**
     * Same offsets as layoutSuffix, measured over the group that
     * GroupCollector.collectParenthesized returns.
     */
    private void layoutPrefix(float offsetX, int i) {
        Vector2 list = GroupCollector.collectParenthesized(elements, i);
        float minWidth = measureMax(list);
        float maxWidth = measureMin(list);
        float innerWidth = maxWidth + minWidth - textHeight + offsetX;
        float absX = spaceWidth * 0.75f;
        leftOffsets.put(i, minWidth);
        rightOffsets.put(i, innerWidth);
        positions.put(i, absX);
    }

    /**
     * Measures a 40/41 block that starts after the token, plus the 44/45 block searched from the
     * index right after the first block's tokens, as one combined range. Only the left and right
     * offsets are stored.
     */
    private void layoutLargeOperator(float x, int i) {
        Vector2 list = BlockCollector.collectWithStart(elements, i + 1, 40, 41);
        int startEnd = i + list.size();
        list.addAll(BlockCollector.collectWithStart(elements, startEnd + 1, 44, 45));

        float minWidth = measureMax(list);
        float maxWidth = measureMin(list);
        float innerWidth = maxWidth + minWidth - textHeight + x;
        leftOffsets.put(i, minWidth);
        rightOffsets.put(i, innerWidth);
    }

    /**
     * Uses the bounds from TokenUtils.findAbsBounds; the slice is taken to range.second + 1 and
     * measured for offsets, and the position is the span width between the two bounds.
     */
    private void layoutSubscript(float offsetX, int subscriptIndex) {
        Pair range = TokenUtils.findAbsBounds(elements, subscriptIndex);
        Vector2 allElements = elements.slice((Integer) range.first, (Integer) range.second + 1);
        float minWidth = measureMax(allElements);
        float maxWidth = measureMin(allElements);
        float innerWidth = maxWidth + minWidth - textHeight + offsetX;
        float absX = measureSpan((Integer) range.first, (Integer) range.second, elements, xPositions);
        leftOffsets.put(subscriptIndex, minWidth);
        rightOffsets.put(subscriptIndex, innerWidth);
        positions.put(subscriptIndex, absX);
    }

    /**
     * The right offset here adds gap but otherwise matches the other methods. Example: max 8, min
     * −4, textHeight 8, gap 2 and x 30 give 2 + 30 + (4 − 8) = 28. The bounds are searched from
     * the token after the superscript.
     */
    private void layoutSuperscript(float offsetX, int supscriptIndex) {
        Pair range = TokenUtils.findRootBounds(elements, supscriptIndex + 1);
        Vector2 allElements = elements.slice((Integer) range.first, (Integer) range.second + 1);
        float minWidth = measureMax(allElements);
        float maxWidth = measureMin(allElements);
        float innerWidth = minWidth + maxWidth;
        float offset = gap + offsetX + (innerWidth - textHeight);
        float absX = measureSpan((Integer) range.first, (Integer) range.second, elements, xPositions);
        leftOffsets.put(supscriptIndex, minWidth);
        rightOffsets.put(supscriptIndex, offset);
        positions.put(supscriptIndex, absX);
    }

    private float halfTextHeight() {
        return textHeight * 0.5f;
    }

    public float getTotalWidth() {
        return totalWidth;
    }

    /**
     * Returns the y for token i given the running y. Closing tokens reuse the y stored in yPositions
     * for their matching opener or an earlier token, so yPositions must be filled for every earlier
     * index.
     */
    public float computeY(float y, List tokens, int i, float startY) {
        Token t = (Token) tokens.get(i);
        if (t instanceof PairableToken) {
            switch (t.getType()) {
                case (28):
                    // Type 28 raises y by the block's total extent minus half a line, and then by
                    // gap. Example: max 8, min −4, textHeight 8 and gap 2 give a height of 4, so y
                    // falls by (4 − 4) + 2 = 2.
                    Vector2 block = BlockCollector.collectInner(tokens, i, 28, 29);
                    float maxHeight = measureMax(block);
                    float minHeight = measureMin(block);
                    float height = maxHeight + minHeight;
                    y = y - (height - halfTextHeight()) - gap;
                    break;
                case (27):
                    // Walks back counting nested 26/27 pairs until the matching type-26 opener is
                    // passed. The walk has no lower bound, so a missing opener makes the get at
                    // index −1 throw, which layoutLine catches.
                    int depth = 1;
                    int begin = i - 1;
                    while (depth > 0) {
                        Token t2 = (Token) tokens.get(begin);
                        if (t2 instanceof PairableToken && t2.getType() == 26) depth--;
                        else if (t2 instanceof PairableToken && t2.getType() == 27) depth++;
                        begin--;
                    }
                    // begin has already moved one step past the opener, so the y used is that of
                    // the token before it. If the opener is at index 0, begin is -1 and startY is
                    // used instead.
                    if (begin != -1)
                        y = (float) yPositions.get(begin);
                    else
                        y = startY;
                    break;
                case (26): {
                    // Type 26 raises y by the inner block's extent less superscriptOffset.
                    Vector2 list = BlockCollector.collectInner(tokens, i, 26, 27);
                    float minWidth = measureMax(list);
                    float maxWidth = measureMin(list);
                    y = y - (maxWidth + minWidth - superscriptOffset);
                    break;
                }
                case (30):
                    // Type 30 moves y down by half the spacing, plus gap and textHeight, minus the
                    // measureMin of the denominator found from the token before it.
                    Vector2 body = TokenUtils.getDenominator(tokens, i - 1);
                    measureMax(body);
                    float minDepth = measureMin(body);
                    y = getSpacing(null) / 2f + y + gap + (-minDepth + textHeight);
                    break;
                case (31):
                    // Type 31 first walks back to its matching type-30 opener. It then skips two
                    // more tokens and searches back for a type-28 opener, taking the y of the
                    // token before that opener.
                    int j = i - 1;
                    depth = 1;
                    while (depth > 0) {
                        Token t2 = (Token) tokens.get(j);
                        if (t2 instanceof PairableToken && t2.getType() == 30) depth--;
                        else if (t2 instanceof PairableToken && t2.getType() == 31) depth++;
                        j--;
                    }
                    int pos = j - 2;
                    depth = 1;
                    // This loop stops at index 0, so a missing type-28 opener falls back to
                    // startY.
                    while (depth > 0 && pos >= 0) {
                        Token t2 = (Token) tokens.get(pos);
                        if (t2 instanceof PairableToken && t2.getType() == 28) depth--;
                        else if (t2 instanceof PairableToken && t2.getType() == 29) depth++;
                        pos--;
                    }
                    if (pos >= 0)
                        y = (float) yPositions.get(pos);
                    else
                        y = startY;
                    break;
                case (40): {
                    // Collects tokens up to and including the matching type-41 closer, then drops
                    // the last one, so only the inner tokens are measured. y moves down by
                    // −measureMin + superscriptOffset.
                    Vector2 inner = new Vector2();
                    depth = 1;
                    int k = i + 1;
                    while (depth != 0 && k < tokens.size()) {
                        Token token = (Token) tokens.get(k);
                        if (token instanceof PairableToken && token.getType() == 40) {
                            depth++;
                        } else if (token instanceof PairableToken && token.getType() == 41) {
                            depth--;
                        }
                        inner.add(token);
                        k++;
                    }
                    inner.remove(inner.size() - 1);
                    y = y + (-measureMin(inner) + superscriptOffset);
                    break;
                }
                case (41): {
                    // Walks back to the matching type-40 opener; start ends one index before it,
                    // so start + 1 is the opener's own index.
                    depth = 1;
                    int start = i - 1;
                    while (depth > 0) {
                        Token t2 = (Token) tokens.get(start);
                        if (t2 instanceof PairableToken && t2.getType() == 40) depth--;
                        else if (t2 instanceof PairableToken && t2.getType() == 41) depth++;
                        start--;
                    }
                    if (start + 1 != -1) {
                        if (start >= 0) {
                            // When the token before the opener is a type-43 pairable token, its y
                            // is used; otherwise the opener's y is reused.
                            if (tokens.get(start) instanceof PairableToken && ((Token) tokens.get(start)).getType() == 43) {
                                y = (float) yPositions.get(start);
                                break;
                            }
                        }
                        y = (float) yPositions.get(start + 1);
                    } else {
                        y = startY;
                    }
                    break;
                }
                case (44):
                case (46):
                case (48):
                case (50):
                    int prev = i - 1;
                    // The char literals '(' and ')' widen to the ints 40 and 41. res is the index
                    // just before the collected block, and the y stored there is reused.
                    List preceding = BlockCollector.collectPreceding(tokens, prev, '(', ')');
                    int res = i - preceding.size() - 1;
                    if (res >= 0)
                        y = (float) yPositions.get(res);
                    else
                        y = startY;
                    break;
            }
        } else if (t instanceof Operator && t.getType() == 13) { //fraction
            // Takes the largest stored y among the numerator tokens, found through indexOf, which
            // returns the first equal token. An empty numerator leaves negative infinity.
            Vector2 numerator = FractionTokens.collectNumerator(tokens, i);
            float lowestBaseline = Float.NEGATIVE_INFINITY;
            for (Object n : numerator) {
                float res = (float) yPositions.get(tokens.indexOf(n));
                if (res > lowestBaseline) lowestBaseline = res;
            }
            // The y after the fraction operator starts below the lowest numerator baseline, plus
            // gap and half of gap.
            y = lowestBaseline + gap + (getSpacing(t) / 2f);
        }
        return y;
    }

    /**
     * Unboxes the stored value; an index that no layout method wrote gives null, and the cast
     * throws NullPointerException.
     */
    public float getLeft(int position) {
        return (float) leftOffsets.get(position);
    }


    /**
     * Example: positions 10 and 30 with a right token 6 wide give 6 + 30 − 10 = 26. When
     * rightIndex equals the token count, as for the trailing x entry, no token width is added, but
     * positions must still hold that index.
     */
    public float measureSpan(int leftIndex, int rightIndex, List tokens, List positions) {
        float rightWidth = 0f;

        if (rightIndex < tokens.size()) {
            Token rightToken = ((Token) tokens.get(rightIndex));
            if (rightToken instanceof SpaceToken) {
                rightWidth = this.spaceWidth;
            } else {
                String rightTokenString = rightToken.getText();
                rightWidth = this.paint.measureText(rightTokenString);
            }
        }
        float rightCharX = (float) positions.get(rightIndex);
        float leftCharX = (float) positions.get(leftIndex);
        return rightWidth + rightCharX - leftCharX;
    }

    public float getSpacing(Token token) {
        // The token is not used, so every caller, including those that pass null, gets gap.
        return this.gap;
    }

    /**
     * a wrapper for layoutInto() that uses the internal X positions
     * to track the layout process.
     */
    public Pair layoutLine(Vector2 tokens) {

        // Every failure inside this block is caught below, so a failed layout leaves ready false
        // and returns whatever totalWidth and maxY were set last.
        Vector2 line = tokens;
        try {
            // elements and the line share the same tokens, so the layout methods that read
            // elements see what computeY reads from line.
            elements.replaceAll(tokens);
            // assignIndexes sets the token positions that measureMax and measureMin use as cache
            // keys.
            TokenUtils.assignIndexes(tokens);

            // reset runs before layout so the position-keyed caches and per-index maps start
            // empty for each line.
            reset();

            layoutInto(xPositions, line);

            int totalSize = xPositions.size();
            // The last entry is the trailing x that computePositions appends. For an empty line,
            // this is leftMargin alone.
            totalWidth = (float) xPositions.get(totalSize - 1);
            maxY = 0;
            // A negative minimum is pushed right by its own size, and 1.5 character widths are
            // added as margin. Example: if measureMin is -12 and textHeight is 8, startY is 12 + 12
            // = 24.
            float startY = (-measureMin(line) + textHeight * 1.5f);
            this.startY = startY;
            float y = startY;
            for (int i = 0; i < line.size(); i++) {
                Token t = (Token) line.get(i);

                // computeY can jump back to the y of an earlier token, so yPositions must already
                // hold every index before i. That is why entries are added in order at index i.
                y = computeY(y, line, i, startY);
                yPositions.add(i, y);

                // Matrix tokens are measured by their height; 68, 78, 89 and type-12 operators get
                // scripted layouts; 79 gets none; pairable tokens go to layoutElement; type-13
                // operators go to layoutPostfix.
                if (t instanceof MatrixValue) {
                    MatrixValue m = (MatrixValue) t;
                    // Example: 3 rows, textHeight 8 and gap 2 give 24 + 6 = 30, which replaces
                    // maxY if larger.
                    float rowSpacing = m.getRowCount() * gap;
                    float matrixHeight = m.getRowCount() * textHeight + rowSpacing;
                    maxY = Math.max(matrixHeight, maxY);
                } else if (t instanceof MathFunction && t.getType() == 68
                        || t instanceof Operator && t.getType() == 12) {
                    layoutSuperscript(y, i);
                } else if (t instanceof MathFunction && t.getType() == 78)
                    layoutSubscript(y, i);
                else if (t instanceof MathFunction && t.getType() == 89)
                    layoutLargeOperator(y, i);
                else if (t instanceof MathFunction && t.getType() == 79)
                {
                    //ignore it
                } else if (t instanceof PairableToken)
                    layoutElement(t, y, i);
                else if (t instanceof Operator && t.getType() == 13) {
                    layoutPostfix(y, i);
                }
                // maxY tracks the lowest baseline reached, and matrix tokens can raise it
                // further.
                maxY = Math.max(y, maxY);
            }
            ready.set(true);
        } catch (Exception e) {
            ready.set(false);
            if (DLog.DEBUG)
                DLog.logException(e);
        }
        return new Pair(totalWidth, maxY);
    }

    /**
     * Each token receives the current x before its own advance, and one trailing x is appended
     * after the loop. A type-28 token saves x on the stack and type 29 restores it, so whatever
     * follows 29 starts at the x where 28 stood. Width advances depend on token type.
     */
    public ArrayList computePositions(List tokens) {
        ArrayList xPositions = new ArrayList();
        Stack stack = new Stack();
        float x = leftMargin; //default left margin
        for (int i = 0; i < tokens.size(); i++) {
            Token t = (Token) tokens.get(i);
            xPositions.add(x);
            if (t instanceof PairableToken && t.getType() == 26) {
                x += 0;
            } else if (t instanceof PairableToken && t.getType() == 28) {
                stack.push(x);
            } else if (t instanceof PairableToken && t.getType() == 31) {
                // For type 31, st is the index before the collected 30/31 block; x only moves
                // forward to that entry's x, never back.
                List list = BlockCollector.collectPreceding(tokens, i, 30, 31);
                int st = i - list.size() - 1;
                float right = (float) xPositions.get(st);
                if (x > right) {

                } else {
                    x = right;
                }
            } else if (t instanceof PairableToken && (t.getType() == 37 || t.getType() == 36)) {
                if (t.getType() == 36) {
                    x = x + gap;
                } else {
                    x = x + gap * 2;
                }
            } else if (t instanceof MathFunction && t.getType() == 79) {
                x = x + paint.measureText("dx");
            } else if (t instanceof MatrixValue) {
                // Cells are read as fa[k][j]: for each j, the widest of the cells over k is taken,
                // and these widths are summed. Each cell is laid out by the helper, so this
                // instance's state is untouched.
                Vector2[][] fa = ((MatrixValue) t).getCells();
                FormulaLayout helper = new FormulaLayout(textHeight, spaceWidth, gap, leftMargin, paint, padding, extraSpacing, superscriptOffset);
                float width = 0;
                if (fa.length > 0) {
                    for (int j = 0; j < fa[0].length; j++) {
                        float matrixRowWidth = 0;
                        for (int k = 0; k < fa.length; k++) {
                            helper.layoutLine(fa[k][j]);
                            float elementWidth = helper.getTotalWidth();
                            if (matrixRowWidth < elementWidth) {
                                matrixRowWidth = elementWidth;
                            }
                        }
                        width = width + matrixRowWidth;
                    }
                }
                x += gap + width;
            } else if (t instanceof MathFunction && t.getType() == 68
                    || t instanceof MathFunction && t.getType() == 89
                    || t instanceof Operator && t.getType() == 12) {
                x = x + spaceWidth;
            } else if (t instanceof MathFunction && t.getType() == 78)
            {
                x = x + 0;
            } else if (t instanceof PairableToken && (t.getType() == 22 || t.getType() == 23 || t.getType() == 42
                    || t.getType() == 43 || t.getType() == 46 || t.getType() == 47 || t.getType() == 48 || t.getType() == 49 ||
                    t.getType() == 50 || t.getType() == 51 || t.getType() == 44)) {
                x = x + spaceWidth * 0.75f;
            } else if (t instanceof PairableToken && t.getType() == 45) {
                x = x + paint.measureText("dx") + spaceWidth * 0.75f;
            } else if (t instanceof PairableToken && (t.getType() == 34 || t.getType() == 35)) {
                x = x + gap * 2;
            } else if (t instanceof PairableToken && (t.getType() == 34 || t.getType() == 35)) {
                x = x + gap;
            } else if (t instanceof PairableToken && (t.getType() == 38 || t.getType() == 39)) {
                x = x + gap * 2;
            } else if (t instanceof PairableToken && t.getType() == 29) {
                if (!stack.isEmpty())
                    x = (float) stack.pop();
            } else if (t instanceof SpaceToken) {
                x = x + spaceWidth;
            } else if (t instanceof Operator && t.getType() == 7) {
                // The text is measured at four fifths of the size, and the size is restored
                // because paint is shared with all other measurements.
                float size = paint.getTextSize();
                paint.setTextSize(4f * size / 5f);
                float width = paint.measureText(t.getText());
                x += width;
                paint.setTextSize(size);
            } else {
                String text = t.getText();
                x = x + paint.measureText(text);
            }
        }
        xPositions.add(x);

        return xPositions;
    }

    /**
     * Computes the x positions of the tokens in line, centres the parts of
     * fractions and stores the result in out.
     *
     * @param out  the list where computed x positions will be stored
     * @param line the list of tokens to lay out
     */
    public void layoutInto(ArrayList out, List line) {
        ArrayList xList = computePositions(line);
        // computePositions builds its own list, so out can be this instance's xPositions and is
        // only cleared after the new positions exist.
        out.clear();

        // balanceOperators shifts xList in place and returns it; out then receives the centred
        // values.
        List result = balanceOperators(line, xList);

        out.addAll(result);
    }

    /**
     * Like getLeft, this throws NullPointerException for an index that has no stored value.
     */
    public float getPosition(int loadIndex) {
        return (float) positions.get(loadIndex);
    }

    /**
     * Returns the least y reached while walking the line from 0. The result is 0 or less and is
     * cached by the positions in the line of the first and last token, which assignIndexes sets, so
     * each range of the line keeps its own result until reset is called.
     */
    public float measureMin(Vector2 line) {
        if (line.size() == 0) {
            return 0;
        }
        if (line.size() > 0) {
            // android.util.Pair compares by its members, so a new Pair with the same two positions
            // finds the stored entry.
            Object res = minCache.get(new Pair(((Token) line.get(0)).getPosition(), ((Token) line.get(line.size() - 1)).getPosition()));
            if (res != null) {
                return (float) res;
            }
        }

        // One y per token index of the range, used by the type-31 and type-41 jump-backs and by
        // the fraction case.
        ArrayList ys = new ArrayList();

        //minimum width
        float minY = 0;
        float y = 0;
        for (int i = 0; i < line.size(); i++) {
            Token t = (Token) line.get(i);
            if (t instanceof PairableToken) {
                switch (t.getType()) {
                    case (28): {
                        Vector2 block = BlockCollector.collectInner(line, i, 28, 29);
                        float minHeight = measureMax(block);
                        float maxHeight = measureMin(block);
                        // Same rise as computeY's type 28, with half of the spacing subtracted as
                        // well.
                        y = y - (minHeight + maxHeight - halfTextHeight());
                        y = y - gap - getSpacing(null) / 2f;
                        break;
                    }
                    case (27):
                        // A type-27 closer moves y down by superscriptOffset rather than restoring
                        // an earlier value.
                        y += superscriptOffset;
                        break;
                    case (26): {
                        Vector2 list = BlockCollector.collectInner(line, i, 26, 27);
                        float minWidth = measureMax(list);
                        float maxWidth = measureMin(list);
                        y = y - (minWidth + maxWidth - superscriptOffset);
                        break;
                    }
                    case (30):
                        // Type 30 moves y down by the denominator's measureMax less one line.
                        y += measureMax(TokenUtils.getDenominator(line, i - 1)) - textHeight;
                        break;
                    case (31): {
                        // This walk counts any OpenBlockToken or CloseBlockToken, whereas computeY
                        // matches only types 30 and 31.
                        int j = i - 1;
                        int depth = 1;
                        while (depth > 0 && j > -1) {
                            Token token = (Token) line.get(j);
                            if (token instanceof OpenBlockToken) {
                                depth--;
                            } else if (token instanceof CloseBlockToken) {
                                depth++;
                            }
                            j--;
                        }
                        // As in computeY, two tokens are skipped before searching back for the
                        // type-28 block.
                        j = j - 2;
                        depth = 1;
                        while (depth > 0 && j > -1) {
                            Token token = (Token) line.get(j);
                            if (token instanceof PairableToken && token.getType() == 28) {
                                depth--;
                            } else if (token instanceof PairableToken && token.getType() == 29) {
                                depth++;
                            }
                            j--;
                        }
                        // With j ≥ 0, the y stored for the token before the type-28 opener is
                        // reused; otherwise y returns to 0.
                        if (j >= 0) {
                            y = (float) ys.get(j);
                        } else {
                            y = 0;
                        }
                        break;
                    }
                    case (40):

                        // Every token up to the subscript end receives the same y. i then jumps to
                        // end, and after the loop increment and the add below, the list stays one
                        // entry per token.
                        int end = TokenUtils.findSubscriptEnd(line, i);
                        for (int i1 = 0; i1 < end - i; i1++) {
                            ys.add(y);
                        }
                        i = end;
                        break;
                    case (41): {
                        int start = TokenUtils.findSubscriptStart(line, i);
                        // A start of 0 also resets y to 0, because only a start above 0 reads the
                        // stored position.
                        if (start > 0) {
                            y = (float) ys.get(start);
                        } else {
                            y = 0;
                        }
                        break;
                    }

                    // Types 36 and 38 raise y by gap, and 37 and 39 lower it by the same amount.
                    case (36):
                        y = y - gap;
                        break;
                    case (37):
                        y = y + gap;
                        break;
                    case (38):
                        y = y - gap;
                        break;
                    case (39):
                        y = y + gap;
                        break;
                }
            } else if (t instanceof MathFunction && t.getType() == 79) {
                // The y is set to an absolute value rather than shifted from the current one.
                y = -textHeight / 2f;
            } else if (t instanceof Operator && t.getType() == 13) { //fraction
                Vector2 numerator = FractionTokens.collectNumerator(line, i);
                float lowestBaseline = Float.NEGATIVE_INFINITY;
                for (Object n : numerator) {
                    float res = (float) ys.get(line.indexOf(n));
                    if (res > lowestBaseline) lowestBaseline = res;
                }
                // Unlike computeY, no gap is added below the numerator here.
                y = lowestBaseline;
            } else if (t instanceof MatrixValue) {
                MatrixValue m = (MatrixValue) t;
                // Example: a matrix with 3 rows, textHeight 8 and gap 2 is 3 × 8 + 2 × 2 = 28 tall,
                // and is centred by shifting y up by (28 − 8) / 2 = 10.
                float width = m.getRowCount() * textHeight + (m.getRowCount() - 1) * gap;
                y = y - (width - textHeight) * 0.5f;
            }
            // minY starts at 0, so the result is never above 0.
            minY = y < minY ? y : minY;
            ys.add(y);
        }
        if (line.size() > 0) {
            minCache.put(new Pair(((Token) line.get(0)).getPosition(), ((Token) line.get(line.size() - 1)).getPosition()), minY);
        }
        return minY;
    }

    /**
     * Returns the largest extent in the range, never less than textHeight. It recurses into
     * fractions and nested blocks, and is cached by the positions of the first and last token, just
     * like measureMin.
     */
    public float measureMax(List range) {

        if (range.size() > 0) {
            Object res = heightCache.get(new Pair(((Token) range.get(0)).getPosition(), ((Token) range.get(range.size() - 1)).getPosition()));
            if (res != null) {
                return (float) res;
            }
        }

        // The result starts at one line of text, so an empty range gives textHeight and is not
        // cached.
        float max = textHeight;
        for (int i = 0; i < range.size(); i++) {
            Token t = (Token) range.get(i);
            if (t instanceof Operator && t.getType() == 13) { //compute fraction width
                Vector2 numerator = FractionTokens.collectNumerator(range, i);
                Vector2 denominator = TokenUtils.getDenominator(range, i);
                // Example: numerator and denominator each 8 high with gap 2 give 8 + 8 + 4, plus
                // getSpacing 2, for 22.
                float width = measureMax(numerator) + measureMax(denominator) + 2 * gap;
                max = Math.max(max, getSpacing(t) + width);
            } else if (t instanceof PairableToken && t.getType() == 26) {
                Vector2 list = BlockCollector.collectInner(range, i, 26, 27);
                max = Math.max(measureMax(list) + superscriptOffset, max);
            } else if (t instanceof PairableToken && t.getType() == 40) {
                Vector2 list = BlockCollector.collectInner(range, i, 40, 41);
                max = Math.max(measureMax(list) + superscriptOffset, max);
            } else if (t instanceof MatrixValue) {
                MatrixValue m = (MatrixValue) t;
                float width = m.getRowCount() * textHeight + (m.getRowCount() - 1) * gap;
                max = Math.max(width, max);
            } else if (t instanceof MathFunction && t.getType() == 68
                    || t instanceof Operator && t.getType() == 12) {
                // The 36/37 block is searched from the token after the function or operator, and
                // gap is added for the raise.
                List list = BlockCollector.collectInner(range, i + 1, 36, 37);
                max = Math.max(measureMax(list) + gap, max);
            } else if (t instanceof MathFunction && t.getType() == 78)
            {
                List list = BlockCollector.collectInner(range, i + 1, 38, 39);
                max = Math.max(measureMax(list) + 2 * gap, max);
            } else if (t instanceof MathFunction && t.getType() == 79)
            {
                // Type 79 always reserves two lines and three gaps, regardless of its neighbours.
                max = Math.max(2 * textHeight + 3 * gap, max);
            }
        }
        if (range.size() > 0) {
            // A later range whose first and last tokens have the same positions returns this
            // value, even if the tokens in between differ.
            heightCache.put(new Pair(((Token) range.get(0)).getPosition(), ((Token) range.get(range.size() - 1)).getPosition()), max);
        }
        return max;
    }

    /**
     * Returns the live list, which the next layoutLine or reset clears and refills.
     */
    public ArrayList getXPositions() {
        return xPositions;
    }

    public float getRight(int position) {
        return (float) rightOffsets.get(position);
    }

    /**
     * Also live, and cleared by reset like getXPositions.
     */
    public ArrayList getYPositions() {
        return yPositions;
    }

    public float getStartY() {
        return startY;
    }

    public boolean isReady() {
        return ready.get();
    }

    /**
     * This clears all per-line state, including both measurement caches. It must run before laying
     * out new tokens, because the cache keys are token positions and repeat across lines.
     */
    public void reset() {
        ready.set(false);
        leftOffsets.clear();
        offsets.clear();
        positions.clear();
        rightOffsets.clear();
        heightCache.clear();
        minCache.clear();
        // The lists are cleared in place, so a list obtained earlier from a getter is emptied too.
        xPositions.clear();
        yPositions.clear();
    }

    public float getMaxY() {
        return maxY;
    }
}
