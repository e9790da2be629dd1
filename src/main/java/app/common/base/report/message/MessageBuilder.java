package app.common.base.report.message;

import app.core.common.modules.events.CardBundle;

// The message event the login screens report: the CardBundle event under the name its callers use.
public class MessageBuilder extends CardBundle {
}
