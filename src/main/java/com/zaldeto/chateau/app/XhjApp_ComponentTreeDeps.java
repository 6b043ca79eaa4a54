/*
 * Empty package-private class; it declares no fields or methods.
 */
package com.zaldeto.chateau.app;

class XhjApp_ComponentTreeDeps {

}
