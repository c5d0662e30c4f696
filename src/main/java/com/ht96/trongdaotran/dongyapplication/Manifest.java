/*
 * Exposes the app's custom permission name as one compile-time string constant.
 */
package com.ht96.trongdaotran.dongyapplication;

public final class Manifest
{
	public final static class permission {
		public final static String C2D_MESSAGE  = "com.ht96.trongdaotran.dongyapplication.permission.C2D_MESSAGE";

	}
}
