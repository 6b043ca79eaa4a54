/*
 * Empty public class with no fields, methods or declared constructor.
 */
package com.zaldeto.chateau;

public class DataBindingTriggerClass {
}
