/*
 * Checked exception with a message, thrown and printed when FunctionsManager finds no entry.
 */
package com.norrovex.zhihui.app.struct;

public class FunctionException extends Exception {

    public FunctionException(String message) {
        super(message);
    }
}
