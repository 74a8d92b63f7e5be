package app.mobile.client.feature.platform.util.system.time

/** The same uptime source as SystemUptimeProvider, under the name the total-time tracker uses. */
typealias UptimeProvider = app.ui.handler.uptime.SystemUptimeProvider
