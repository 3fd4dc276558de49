/*
 * Wraps a B_2 delegate and keeps that wrapper across attribute changes: C0_4 and z0 apply the new
 * attributes to the delegate and wrap the result again, and H0 wraps any given value. D0 exposes
 * the delegate. p refines a replacement and rewraps only those parts for which a0_2.f held.
 */
package app.types

import f7.B_2
import f7.I
import f7.a0_2
import f7.c0_2
import f7.c_2
import f7.l_2
import f7.o_2
import f7.r_2
import f7.x_2

/**
 * Wraps a delegate type; it is never marked nullable itself.
 * */
class DelegatingType(val delegate: B_2) : o_2(), l_2 {


    /**
     * With true, the wrapper is dropped and the delegate's own A0_4(true) result is returned. With
     * false, this instance is returned unchanged.
     */
    override fun A0_4(nullable: Boolean): B_2 {
        if (nullable) {
            return delegate.A0_4(true)
        }
        return this
    }

    override fun C0_4(newAttributes: I): B_2 {
        return DelegatingType(delegate.C0_4(newAttributes))
    }

    override fun D0(): B_2 = delegate

    override fun H0(delegate: B_2): o_2 = DelegatingType(delegate)

    override fun g0(): Boolean = false

    /**
     * If a0_2.f and a0_2.e both fail on the m0 result, that result is returned as is. A B_2 result
     * gets A0_4(false) and is wrapped only if a0_2.f held. For an r_2 result, k0 and o0 are
     * treated the same way one at a time, then joined with c_2.f and passed to c_2.G with
     * c_2.g(refined). Any other kind throws.
     */
    override fun p(replacement: x_2): c0_2 {
        val refined = replacement.m0()
        if (!a0_2.f(refined) && !a0_2.e(refined)) return refined

        return when (refined) {
            is B_2 -> {
                var result = refined.A0_4(false)
                if (a0_2.f(refined)) {
                    result = DelegatingType(result)
                }
                result
            }
            is r_2 -> {
                var lower = refined.k0
                lower = lower.A0_4(false)
                if (a0_2.f(refined.k0)) {
                    lower = DelegatingType(lower)
                }
                var upper = refined.o0
                upper = upper.A0_4(false)
                if (a0_2.f(refined.o0)) {
                    upper = DelegatingType(upper)
                }
                c_2.G(
                    c_2.f(
                        lower,
                        upper
                    ),
                    c_2.g(refined)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun t(): Boolean = true

    override fun z0(newAttributes: I): c0_2 {
        return DelegatingType(delegate.C0_4(newAttributes))
    }
}
