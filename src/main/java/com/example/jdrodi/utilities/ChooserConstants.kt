/*
 * Holds the chooser helper's class name and two request codes.
 */
package com.example.jdrodi.utilities

var CLASS_NAME: String = ChooserHelper::class.java.simpleName
    private set
const val REQUEST_CODE_FIRST = 1011
const val REQUEST_CODE_SECOND = 1012
