/*
 * Abstract base holding the name under which a callable gets registered.
 */
package com.norrovex.zhihui.app.struct;

public abstract class Function {
    public String mFunctionName;

    public Function(String functionName) {
        mFunctionName = functionName;
    }
}
