package app.table.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the evaluated table as three parallel lists of X, f(X) and g(X) values. The constructor
 * takes them in the order x, f, g, and the getters return the stored lists themselves.
 */
public class TableResult implements Serializable, Cloneable {
	private ArrayList fxValues = new ArrayList();
	private ArrayList gxValues = new ArrayList();
	private ArrayList xValues = new ArrayList();

	public TableResult(ArrayList xValues, ArrayList fxValues, ArrayList gxValues) {
		this.xValues = xValues;
		this.fxValues = fxValues;
		this.gxValues = gxValues;
	}

	public ArrayList getFxValues() {
		return this.fxValues;
	}

	public ArrayList getGxValues() {
		return this.gxValues;
	}

	public ArrayList getXValues() {
		return this.xValues;
	}

	@Override
	public String toString() {
		return "TableResult{fx=" + this.fxValues + ", gx=" + this.gxValues + ", x=" + this.xValues + '}';
	}
}
