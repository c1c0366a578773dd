package com.dortatra.valuesfetcher;

public class ValuesFetcher {
	
	private ValuesFetcher(){
		
	}
	
	public static native String getValue(int type, int position);
	
	static {
        System.loadLibrary("");
    }

}
