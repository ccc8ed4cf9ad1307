/*
 * Walks the listener's class and then each superclass, checking only the interfaces each one
 * implements directly. The first parameterized DmcDiPushListener found supplies the type argument
 * that is returned.
 */
package com.didichuxing.foundation.util;

import com.didi.sdk.business.api.messaging.DmcDiPushListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads type arguments that a listener's class declares.
 */
public final class TypeResolver {

    private TypeResolver() {
    }

    /**
     * The T of the DmcDiPushListener&lt;T&gt; that the listener's class, or a superclass, implements;
     * Object when none names it.
     */
    public static Type resolveTypeArgument(Object listener) {
        for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                // Raw implementations and interfaces inherited through other interfaces are not
                // matched, so they fall through to Object. An anonymous DmcDiPushListener<Named>
                // yields Named, and a null listener throws NullPointerException.
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == DmcDiPushListener.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
