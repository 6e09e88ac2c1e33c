/*
 * Empty package-private class with no members or behaviour.
 */
package com.soltavik.calc.casio.document;

class DocumentActivity$1 {
}
