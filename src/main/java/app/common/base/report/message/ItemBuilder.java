package app.common.base.report.message;

import app.core.common.modules.events.CardBundle;

// The item event the login screens report: the CardBundle event under the name its callers use.
public class ItemBuilder extends CardBundle {
}
