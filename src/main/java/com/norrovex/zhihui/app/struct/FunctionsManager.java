/*
 * Keeps a process-wide registry of named callbacks, split into four maps by signature, so code can
 * call a function by a string name without holding a reference to it. Callers register through the
 * chained addFunction overloads, then call the invokeFunction overload whose arguments match that
 * same signature; each overload looks only in its own map. A name missing from that map prints a
 * stack trace and yields nothing or null instead of throwing. Names made only of digits return
 * early before any lookup.
 */
package com.norrovex.zhihui.app.struct;

import android.text.TextUtils;

import java.util.HashMap;

public class FunctionsManager {
    /**
     * One map per signature, keyed by mFunctionName, so the same name can live in several maps
     * independently.
     */
    private final HashMap<String, FunctionNoParamNoResult> mFunctionNoparamNoResult = new HashMap();
    private final HashMap<String, FunctionWithParamAndResult> mFunctionWithParamAndResult = new HashMap();
    private final HashMap<String, FunctionWithParamOnly> mFunctionWithParamOnly = new HashMap();
    private final HashMap<String, FunctionWithResultOnly> mFunctionWithResultOnly = new HashMap();

    private static FunctionsManager instance = null;
    private FunctionsManager(){

    }


    /**
     * Creates the shared instance on the first call; later calls return the same object, so every
     * registration is visible to every caller.
     */
    public static FunctionsManager getInstance(){
        if(instance==null){
            instance = new FunctionsManager();
        }
        return instance;
    }

    /**
     * A name already present is replaced by the new entry; returning this lets adds be chained.
     */
    public FunctionsManager addFunction(FunctionNoParamNoResult fun) {
        mFunctionNoparamNoResult.put(fun.mFunctionName, fun);
        return this;
    }

    public FunctionsManager addFunction(FunctionWithResultOnly fun) {
        mFunctionWithResultOnly.put(fun.mFunctionName, fun);
        return this;
    }

    public FunctionsManager addFunction(FunctionWithParamOnly fun) {
        mFunctionWithParamOnly.put(fun.mFunctionName, fun);
        return this;
    }

    public FunctionsManager addFunction(FunctionWithParamAndResult fun) {
        mFunctionWithParamAndResult.put(fun.mFunctionName, fun);
        return this;
    }

    public void invokeFunction(String functionName) {
        if (TextUtils.isDigitsOnly(functionName)) {
            return;
        }
        if (mFunctionNoparamNoResult != null) {
            FunctionNoParamNoResult function = mFunctionNoparamNoResult.get(functionName);
            if (function != null) {
                function.function();
            }

            // A miss is only reported by a FunctionException that is thrown and caught right here,
            // printing its stack trace; the caller sees no error.
            if(function==null){
                try {
                    throw new FunctionException("没有当前的方法");
                } catch (FunctionException e) {
                    e.printStackTrace();
                }

            }


        }
    }

    public <Result> Result invokeFunction(String functionName, Class<Result> resultClass) {
        if (TextUtils.isDigitsOnly(functionName)) {
            return null;
        }
        if (mFunctionWithResultOnly != null) {
            FunctionWithResultOnly functionWithResultOnly = mFunctionWithResultOnly.get(functionName);
            if(functionWithResultOnly!=null) {
                // With a class token the value goes through Class.cast, which throws
                // ClassCastException on a type mismatch; with null the cast is unchecked and a
                // wrong type fails later at the caller.
                if (resultClass != null) {
                    return resultClass.cast(functionWithResultOnly.function());
                } else {
                    return (Result) functionWithResultOnly.function();
                }
            }else{
                try {
                    throw new FunctionException("没有当前的方法");
                } catch (FunctionException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }

    /**
     * Overload resolution prefers the more specific Class<Result> version, so invokeFunction(name,
     * String.class) goes to the result-only map, not here, even when the Class is meant as the
     * parameter.
     */
    public <Param> void invokeFunction(String functionName, Param param) {
        if (TextUtils.isDigitsOnly(functionName)) {
            return;
        }
        if (mFunctionWithParamOnly != null) {
            FunctionWithParamOnly functionWithParamOnly = mFunctionWithParamOnly.get(functionName);
            if(functionWithParamOnly!=null)
                functionWithParamOnly.function(param);
            else{
                try {
                    throw new FunctionException("没有当前的方法");
                } catch (FunctionException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Searches only the param-and-result map; a FunctionWithParamOnly registered under the same
     * name is not found by this overload.
     */
    public <Result, Param> Result invokeFunction(String functionName, Param param, Class<Result> resultClass) {
        if (TextUtils.isDigitsOnly(functionName)) {
            return null;
        }
        if (mFunctionWithParamAndResult != null) {
            FunctionWithParamAndResult functionWithParamAndResult = mFunctionWithParamAndResult.get(functionName);
            if(functionWithParamAndResult!=null) {

                if (resultClass != null) {
                    return resultClass.cast(functionWithParamAndResult.funtion(param));
                } else {
                    return (Result) functionWithParamAndResult.funtion(param);
                }
            }
            else {
                try {
                    throw new FunctionException("没有当前的方法");
                } catch (FunctionException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }
}
