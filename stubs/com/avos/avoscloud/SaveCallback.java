// Stand-in for the AVOS cloud SDK's save callback: done(null) after a save went through.
package com.avos.avoscloud;

public abstract class SaveCallback {
	public abstract void done(AVException e);
}
