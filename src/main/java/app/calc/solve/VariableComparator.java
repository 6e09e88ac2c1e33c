/*
 * Orders variable tokens by name with String.compareTo, which is lexicographic and case-sensitive.
 * Elements that are not OperatorToken make compare throw ClassCastException.
 */
package app.calc.solve;

import app.token.value.OperatorToken;

import java.util.Comparator;

class VariableComparator implements Comparator {
    final SetValueHandler owner;

    VariableComparator(SetValueHandler owner) {
        this.owner = owner;
    }

    public int compareVariables(OperatorToken obj1, OperatorToken obj2) {
        return obj1.getName().compareTo(obj2.getName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareVariables((OperatorToken) o1, (OperatorToken) o2);
    }
}
