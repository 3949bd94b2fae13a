/*
 * Holds no state; toString always returns the class name followed by empty braces.
 */
package com.tv.sonyliv.splash.model;

public class Dsfdsfds{

	@Override
 	public String toString(){
		return 
			"Dsfdsfds{" + 
			"}";
		}
}
