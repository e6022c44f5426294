/*
 * Named callable that takes no argument and produces a Result, fetched by name through
 * FunctionsManager.
 */
package com.norrovex.zhihui.app.struct;

public abstract class FunctionWithResultOnly<Result> extends Function {

    public FunctionWithResultOnly(String functionName) {
        super(functionName);
    }

    public abstract Result function();
}
