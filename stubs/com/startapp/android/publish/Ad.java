// Stand-in for StartApp's ad SDK, which no registry here serves: an ad that is never loaded.
package com.startapp.android.publish;

public class Ad {
}
