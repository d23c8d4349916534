package com.calritor.find.my.mobile.alarm.sound.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AsyncTask steps on coroutines: onPreExecute and onPostExecute on the scope's thread (the
 * main thread for lifecycleScope), the work in between on the IO dispatcher.
 */
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}

@JvmName("executeAsyncTaskIn")
fun <R> executeAsyncTask(
    scope: CoroutineScope,
    onPreExecute: () -> Unit,
    special: () -> R,
    onPostExecute: (R) -> Unit
): Job = scope.executeAsyncTask(onPreExecute, special, onPostExecute)
