// Stand-in for the unserved AndroidAutoSize library, written for this project from the app's
// callers: the marker an activity implements to keep the system's own density (no screen
// adaptation). The app has no AutoSize set-up, so nothing adapts either way.
package me.jessyan.autosize.internal

interface CancelAdapt
