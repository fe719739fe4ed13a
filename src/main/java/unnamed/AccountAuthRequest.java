/*
 * Holds one account's sign-in request: the account, requested scopes, session options, owner and
 * app names, and sign-in defaults. All of these are fixed in the constructor, with nulls replaced
 * by empty or default values.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AccountAuthRequest {

  public Integer cachedHashCode;
  public final Account account;
  public final Set scopes;
  public final Map options;
  public final String ownerName;
  public final String appName;
  public final SignInDefaults defaults;
  public final Set grantedScopes;

  public AccountAuthRequest(
      Account account,
      Set requestedScopes,
      OptionsMap sessionOptions,
      String ownerName,
      String appName,
      SignInDefaults defaults) {
    this.account = account;
    // Wraps the caller's set without copying it, so later changes to that set still show through
    // scopes. A null set becomes an immutable empty set.
    this.scopes = requestedScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requestedScopes);
    this.options = sessionOptions == null ? Collections.emptyMap() : sessionOptions;
    this.ownerName = ownerName;
    this.appName = appName;
    this.defaults = defaults == null ? SignInDefaults.DEFAULT : defaults;

    // grantedScopes starts as an independent copy of scopes, so it does not follow later changes
    // to the caller's set.
    Set allScopes = new HashSet<>(this.scopes);
    Iterator iterator = this.options.values().iterator();
    if (iterator.hasNext()) {
        Preconditions2.consume(iterator.next());
        throw null;
    }

    this.grantedScopes = Collections.unmodifiableSet(allScopes);
  }
}
