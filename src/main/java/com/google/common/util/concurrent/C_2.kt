package com.google.common.util.concurrent

import java.lang.ref.SoftReference

import kotlinx.serialization.internal.S_2

// a selects which value is computed for a class: 0 checks an exception type, anything else creates an empty soft cache slot
class C_2(@JvmField val a: Int) : ClassValue<Any>() {

    public override fun computeValue(type: Class<*>): Any? = if (a == 0) {
        D_2.a(type.asSubclass(Exception::class.java))
        true
    } else {
        S_2<Any>().apply { a = SoftReference(null) }
    }
}
