/*
 * Keeps one ZPreferences alive for the life of the activity. init creates it, registers it with
 * the service locator and wraps it. The activity-destroyed event flushes it, unregisters the
 * handler and puts null back everywhere, so the check in init can pass again.
 */
package preferences.bridge;

import com.zf.ZPreferences;
import com.zf3.core.events.GameActivityOnDestroyCalled;

import services.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;

/*
 * Class to manage the lifecycle of ZPreferences.
 */
public class PreferencesManager {

	private static PreferencesManager m_lifecycleInstance = null;
	private static PreferencesWrapper m_wrapperInstance = null;

	public static void init() {
		ServiceLocator serviceLocator = ServiceLocator.getInstance();
		// The lookup makes extra init calls do nothing while a store is registered, so no second
		// manager subscribes to the bus.
		if (serviceLocator.get(ZPreferences.class) == null) {
			ZPreferences preferences = new ZPreferences(serviceLocator.getActivity(), "CtrApp");
			serviceLocator.put(ZPreferences.class, preferences);
			m_lifecycleInstance = new PreferencesManager();
			m_wrapperInstance = new PreferencesWrapper(preferences);
		}
	}

	private PreferencesManager() {
		ServiceLocator.getInstance().getEventBus().register(this);
	}

	@Subscribe
	public void onMainActivityDestroyed(GameActivityOnDestroyCalled event) {
		ServiceLocator.getInstance().getEventBus().unregister(this);
		if (ZPreferences.instance != null) {
			ZPreferences.instance.flush();
		}
		ZPreferences.instance = null;
		ServiceLocator.getInstance().put(ZPreferences.class, null);
		m_lifecycleInstance = null;
		m_wrapperInstance = null;
	}

	/**
	 * Returns null before init has run and after the destroy event.
	 */
	public static Object getWrapper() {
		return m_wrapperInstance;
	}
}
