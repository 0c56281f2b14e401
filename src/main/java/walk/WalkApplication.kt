package walk

import android.app.Application
import org.litepal.LitePal

/**
 * Sets up what the app needs before any screen: the step store.
 */
class WalkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
    }
}
