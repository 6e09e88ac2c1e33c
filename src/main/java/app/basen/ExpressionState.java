package app.basen;

import app.engine.base.NumberBase;

import java.util.ArrayList;

/**
 * A class that wraps expression data.
 *
 */
public class ExpressionState {

    private NumberBase base;
    private ArrayList values;

    /**
     * Creates a new instance.
     */
    public ExpressionState(ArrayList values, NumberBase base){
        this.values = values;
        this.base = base;
    }

    /**
     * Gets the values.
     */
    public ArrayList getValues(){
        return values;
    }

    /**
     * Sets the base.
     */
    public void setBase(NumberBase base){
        this.base = base;
    }

    /**
     * Sets the values.
     */
    public void setValues(ArrayList values){
        this.values = values;
    }

    /**
     * Gets the base.
     */
    public NumberBase getBase(){
        return base;
    }
}
