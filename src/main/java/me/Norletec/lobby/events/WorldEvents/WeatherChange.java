/*
 * Cancels every weather change event, so the world's weather stays as it is whenever such an event
 * fires.
 */
package me.Norletec.lobby.events.WorldEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {
	@EventHandler
	public void onWeatherChangeEvent(WeatherChangeEvent e) {
		e.setCancelled(true);
	}
}
