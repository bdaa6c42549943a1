/*
 * Declares an empty public class with no fields or methods.
 */
package cn.js.hqyl;

public class DataBindingTriggerClass {
}
