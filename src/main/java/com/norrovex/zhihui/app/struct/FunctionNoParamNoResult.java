/*
 * Named callable taking nothing and returning nothing, run by name through FunctionsManager.
 */
package com.norrovex.zhihui.app.struct;

public abstract class FunctionNoParamNoResult extends Function {

    public FunctionNoParamNoResult(String functionName) {
        super(functionName);
    }

    public abstract void function();

}
