/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dordeza.sls.cloudapi;

public class UserRegister {
}
