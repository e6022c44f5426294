/*
 * Named callable that consumes one Param and returns nothing, run by name through
 * FunctionsManager.
 */
package com.norrovex.zhihui.app.struct;

public abstract class FunctionWithParamOnly<Param> extends Function {

    public FunctionWithParamOnly(String functionName) {
        super(functionName);
    }

    public abstract void function(Param param);
}
