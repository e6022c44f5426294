/*
 * Named callable mapping one Param to a Result; subclasses implement funtion, which
 * FunctionsManager calls by name.
 */
package com.norrovex.zhihui.app.struct;

public abstract class FunctionWithParamAndResult<Result, Param> extends Function {

    public FunctionWithParamAndResult(String functionName) {
        super(functionName);
    }

    public abstract Result funtion(Param param);
}
