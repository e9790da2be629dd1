package app.analytics.core.events;

import android.os.Bundle;

/** The purchase report of a page flow (ActivityFlow.sendReport): the app's event with the product, price and tag. */
public class PaymentBundle extends EventBuilder {
  public String region;
  public String currency;
  public String code;
  public String owner;
  public Double amount;
  public String amountText;
  public String report;

  public PaymentBundle setRegion(String region) { this.region = region; return this; }

  public PaymentBundle setCurrency(String currency) { this.currency = currency; return this; }

  public PaymentBundle setCode(String code) { this.code = code; return this; }

  public PaymentBundle setOwner(String owner) { this.owner = owner; return this; }

  public PaymentBundle setAmount(double amount) { this.amount = amount; return this; }

  public PaymentBundle setAmountText(String amountText) { this.amountText = amountText; return this; }

  public PaymentBundle setReport(String report) { this.report = report; return this; }

  @Override public Bundle toBundle() {
    Bundle bundle = super.toBundle();
    if (region != null) bundle.putString("region", region);
    if (currency != null) bundle.putString("currency", currency);
    if (code != null) bundle.putString("code", code);
    if (owner != null) bundle.putString("owner", owner);
    if (amount != null) bundle.putDouble("amount", amount);
    if (amountText != null) bundle.putString("amountText", amountText);
    if (report != null) bundle.putString("report", report);
    return bundle;
  }
}
