/*
 * Acts as a callback that takes a FunctionScope argument and registers signatures under
 * functionName. The index fixed at construction selects which set of addFunction,
 * addSpecialFunction, addMethod and setReturnType calls is made. Indices 0 through 28 have their
 * own branches, and any other value, negative included, falls to the default branch. Several
 * indices share identical sets, so the same index always yields the same registration.
 */
package app.types

import b6.b_2

class FunctionSignatureInitializer(val functionName: String, val index: Int) : b_2 {
    /**
     * Each branch casts p1, so an argument that is not a FunctionScope throws ClassCastException
     * before anything is registered.
     */
    override fun invoke(p1: Any?): Any {
        when (index) {
            // Index 0 registers one function with two ParameterTypes.b parameters.
            0 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b, ParameterTypes.b)
            // Indices 1, 2, 5, 6 and 25 register the same single-parameter function. Indices 3, 4
            // and 7 through 10 register the same single-parameter special function.
            1 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            2 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            3 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            4 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            5 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            6 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            7 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            8 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            9 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            10 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            // Index 11 registers one function with three parameters, and index 15 registers one
            // with four.
            11 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b, ParameterTypes.b, ParameterTypes.b)
            // Indices 12, 13, 16 and 18 are identical: two one-parameter functions followed by a
            // method taking ParameterTypes.a.
            12 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addMethod(functionName, ParameterTypes.a)
            }
            13 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addMethod(functionName, ParameterTypes.a)
            }
            // Indices 14, 17, 23 and 24 each register functions and then set the return type to
            // W6.c_2.BOOLEAN. Index 14 adds three one-parameter functions, 17 adds one
            // two-parameter function, 23 adds one function and 24 adds two.
            14 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).setReturnType(W6.c_2.BOOLEAN)
            }
            15 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b, ParameterTypes.b, ParameterTypes.b, ParameterTypes.b)
            16 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addMethod(functionName, ParameterTypes.a)
            }
            17 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b, ParameterTypes.b)
                (p1 as FunctionScope).setReturnType(W6.c_2.BOOLEAN)
            }
            18 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addMethod(functionName, ParameterTypes.a)
            }
            // Indices 19 through 22 are the only ones using ParameterTypes.c or a special function
            // taking ParameterTypes.a.
            19 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b, ParameterTypes.c)
            20 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.c)
            21 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b, ParameterTypes.c)
            22 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.a)
            23 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).setReturnType(W6.c_2.BOOLEAN)
            }
            24 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).setReturnType(W6.c_2.BOOLEAN)
            }
            25 -> (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            26 -> (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b, ParameterTypes.b)
            27 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
            }
            // Index 28 adds one function and one special function, and the default branch adds one
            // more function before its special function.
            28 -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            }
            else -> {
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addFunction(functionName, ParameterTypes.b)
                (p1 as FunctionScope).addSpecialFunction(functionName, ParameterTypes.b)
            }
        }
        // Unit is returned to satisfy the Any return type of invoke, since every branch works only
        // through side effects on p1.
        return Unit
    }
}
