/*
 * Declares a package-private final class with no fields or methods.
 */
package com.misarel.everisk.core.a;

final class e {
}
