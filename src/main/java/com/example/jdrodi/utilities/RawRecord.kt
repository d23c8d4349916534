/*
 * Pairs an id with an optional name; toString prints RAW(_ID=…, _NAME=…).
 */
package com.example.jdrodi.utilities

data class RawRecord(private var id: Int, private var name: String?) {
    override fun toString(): String {
        return "RAW(_ID=$id, _NAME=$name)"
    }
}
