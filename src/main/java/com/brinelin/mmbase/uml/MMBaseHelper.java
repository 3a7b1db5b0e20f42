package com.brinelin.mmbase.uml;

/**
 * The base class of this project's helpers, such as MMBaseTestDataHelper.
 */
public class MMBaseHelper {
}
