/*
 * AsyncTask base that, once the background work finishes, sends the result to onSuccess when its
 * error code is null or 0 and to onError otherwise.
 */
package net.melsafen.jhub.util;

import android.os.AsyncTask;

import net.melsafen.jhub.json.SonSuccess;

public abstract class ResultTask<Params, Progress, Result extends SonSuccess> extends AsyncTask<Params, Progress, Result> {

	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		// The result must not be null, since its error code is read directly.
		if (result.getErrorCode() == null || result.getErrorCode() == 0) {
			onSuccess(result);
		} else {
			onError(result);
		}
	}

	protected abstract void onSuccess(Result result);
	protected abstract void onError(Result result);
}
