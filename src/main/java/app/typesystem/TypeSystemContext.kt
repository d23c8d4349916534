/*
 * Declares an interface made only of abstract members that implementers must all supply, on top of
 * whatever u_2 requires. Most members take one value and return a Boolean. Others convert between
 * the package's types, read an element at an index, or return lists and collections. Several
 * return nullable results, so callers must handle null. The declarations themselves set no rules
 * on index ranges or empty inputs; those come from each implementation.
 */
package app.typesystem

import app.typesystem.b_2
import app.typesystem.c_2
import app.typesystem.d_2
import app.typesystem.e_2
import app.typesystem.f_2
import app.typesystem.g_2
import app.typesystem.i_2
import app.typesystem.j_2
import app.typesystem.k_2
import app.typesystem.m_2
import app.typesystem.n_2
import app.typesystem.o_2
import app.typesystem.p_2
import app.typesystem.u_2
import app.typesystem.v_2
import kotlin.reflect.jvm.internal.impl.types.f1_2

/**
 * Extending u_2 means any implementation must also provide u_2's members.
 */
interface TypeSystemContext : u_2 {

    fun A(value: k_2): Collection<i_2>

    /**
     * The return type is fully qualified because app.typesystem.c_2 is also imported, and the two
     * c_2 names would otherwise clash.
     */
    fun B(value: k_2): f1_2.c_2

    fun B0(value: i_2): Boolean

    fun C0(value: d_2): b_2

    fun D(value: i_2): n_2

    fun D0(value: i_2): i_2

    fun E(value: i_2): Boolean

    fun E0(value: p_2): List<i_2>

    /**
     * Nothing in the declaration bounds index; the valid range depends on the implementation.
     */
    fun F(value: i_2, index: Int): n_2

    fun F0(value: o_2): Boolean

    fun G(value: k_2): Boolean

    fun H(value: k_2): Boolean

    fun I(value: i_2): Boolean

    fun J(value: k_2): Boolean

    fun K(value: i_2): k_2

    fun L(value: n_2): Boolean

    fun M(value: i_2): Boolean

    fun N(value: k_2): m_2

    fun P(value: i_2): Boolean

    fun R(value: g_2): j_2?

    fun S(value: k_2, index: Int): n_2?

    fun T(value: k_2): k_2

    fun U(value: i_2): Int

    fun V(value: o_2): Collection<i_2>

    fun W(value: o_2): Boolean

    fun X(value: o_2): Boolean

    fun Y(value: k_2): e_2?

    fun Z(value: o_2): Boolean

    /**
     * The result is nullable, unlike a0, which returns a non-null k_2 for the same parameter type.
     */
    fun a(value: i_2): k_2?

    fun a0(value: i_2): k_2

    fun b(value: g_2): k_2

    fun b0(value: i_2, flag: Boolean): i_2

    fun c(value: k_2): Boolean

    fun d(value: k_2): o_2

    fun d0(value: k_2): Boolean

    fun e(value: k_2): d_2?

    fun e0(value: o_2): Boolean

    fun f(value: g_2): k_2

    fun f0(value: i_2): Boolean

    fun g(value: k_2, flag: Boolean): k_2

    fun g0(value: k_2): Boolean

    fun h(value: o_2): Boolean

    fun h0(value: d_2): i_2?

    fun i(value: o_2): p_2?

    fun i0(value: o_2): Int

    /**
     * other may be null, unlike the o_2 arguments of q.
     */
    fun j(value: p_2, other: o_2?): Boolean

    fun j0(value: c_2): n_2

    fun k(value: i_2): o_2

    fun k0(value: n_2): i_2

    fun l(value: d_2): c_2

    fun m(value: e_2): k_2

    fun m0(value: k_2, other: b_2): k_2?

    fun n(value: m_2, index: Int): n_2

    fun n0(value: o_2): List<p_2>

    /**
     * Returns TypeSystemVariance, as q0 does for a p_2 argument.
     */
    fun o(value: n_2): TypeSystemVariance

    /**
     * The signature sets no result for an empty list.
     */
    fun o0(values: List<i_2>): i_2

    fun p0(value: i_2): Boolean

    fun q(value: o_2, other: o_2): Boolean

    fun q0(value: p_2): TypeSystemVariance

    fun s(value: g_2): f_2?

    fun s0(value: i_2): Boolean

    fun t(value: i_2): List<n_2>

    fun t0(value: v_2): p_2?

    fun u(value: m_2): Int

    fun u0(value: k_2): Boolean

    fun v(value: d_2): Boolean

    fun v0(value: i_2): g_2?

    fun w(value: o_2, index: Int): p_2

    fun x(value: o_2): Boolean

    fun x0(value: i_2): Boolean

    fun y(value: i_2): Boolean

    fun z(value: k_2, other: o_2): List<k_2>?

    fun z0(value: d_2): Boolean
}
