/*
 * A single static instance maps each Class key to at most one object in a ConcurrentHashMap, so
 * services can be registered and looked up from any thread. get casts the stored object to the
 * requested type and gives null for a type that is not registered.
 */
package services;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Process-wide registry of the game's services, one instance per type, and its event bus.
 */
public class ServiceLocator {

	private static final ServiceLocator s_instance = new ServiceLocator();

	private final Map<Class<?>, Object> m_services = new ConcurrentHashMap<>();
	private final EventBus m_eventBus = new EventBus();

	public static ServiceLocator getInstance() {
		return s_instance;
	}

	public <T> T get(Class<T> type) {
		return type.cast(m_services.get(type));
	}

	/**
	 * A null service removes the entry for its type.
	 */
	public <T> void put(Class<T> type, T service) {
		// ConcurrentHashMap rejects null values with a NullPointerException, so a null service is
		// handled as a removal.
		if (service == null) {
			m_services.remove(type);
		} else {
			m_services.put(type, service);
		}
	}

	public Activity getActivity() {
		return get(Activity.class);
	}

	public EventBus getEventBus() {
		return m_eventBus;
	}
}
