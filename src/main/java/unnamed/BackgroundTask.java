/*
 * Runs one of several coroutine bodies picked by kind, with L$0, L$1 and L$2 holding that body's
 * captured arguments. Both invoke and create go through n, which builds a fresh instance of the
 * same kind, and invokeSuspend then runs that body. Kind 0 does the view model's connection setup
 * and applies a start payload. Kind 1 checks for a healthy API host, kind 2 times a TLS probe of
 * one target, and kind 3 imports a server configuration as a stored profile. Kind 4 always throws,
 * and any other kind may ask for the camera permission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import com.belvetec.ang.dto.ProfileItem;

import kotlin.Lazy;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.Serializable;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
	// Selects which of the merged coroutine bodies this instance runs.
	public final byte kind;
	/**
	 * Not final because n sets it to the coroutine scope after construction for kinds 1 and 2.
	 */
	public Object L$0;
	public final Object L$1;
	public final Object L$2;

	/**
	 * Stores all three captured arguments. Kinds 0, 3 and 5 use it, and their first argument is
	 * their target object rather than the scope.
	 */
	public BackgroundTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
		super(2, continuation);
		kind = b;
		this.L$0 = obj;
		this.L$1 = obj2;
		this.L$2 = obj3;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object obj) {
		byte b = kind;
		Unit unit2 = Unit.INSTANCE;
		CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
		Continuation continuation = (Continuation) obj;
		// Kinds 0, 1 and 5 drop invokeSuspend's result and return Unit. Kinds 2 and 3 return it,
		// so a kind 2 caller gets the TcpProbeResult and a kind 3 caller gets the ResultBox.
		switch (b) {
			case 0:
				((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
				return unit2;
			case 1:
				((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
				return unit2;
			case 2:
				return ((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
			case 3:
				return ((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
			case 4:
				return ((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
			default:
				((BackgroundTask) n(continuation, coroutineScope2)).invokeSuspend(unit2);
				return unit2;
		}
	}

	/** SuspendLambda's create, in the argument order the decompiled n() takes. */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The value passed as obj ends up in L$0 only for kinds 1 and 2.
		return n(continuation, obj);
	}

	/**
	 * Each invoke runs on its own copy built from this instance's captured arguments. Kinds 1 and
	 * 2 take obj, the coroutine scope, as L$0, and the other kinds keep this L$0 and ignore obj.
	 * Any kind outside 0 to 4 is rebuilt as kind 5.
	 */
	public final Continuation n(Continuation continuation, Object obj) {
		Object obj2 = this.L$0;
		byte b = this.kind;
		Object obj3 = this.L$2;
		Object obj4 = this.L$1;
		switch (b) {
			case 0:
				return new BackgroundTask((ComposeCoroutine) obj2, (String) obj4, (Function0) obj3, continuation, (byte) 0);
			case 1:
				BackgroundTask backgroundTask = new BackgroundTask((ResolverState) obj4, (Function1) obj3, continuation, (byte) 1);
				backgroundTask.L$0 = obj;
				return backgroundTask;
			case 2:
				BackgroundTask backgroundTask2 = new BackgroundTask((SniTarget) obj4, (TlsProbeConnector) obj3, continuation, (byte) 2);
				backgroundTask2.L$0 = obj;
				return backgroundTask2;
			case 3:
				return new BackgroundTask((Context) obj2, (KeyedItem) obj4, (KeyedItem) obj3, continuation, (byte) 3);
			case 4:
				// LEFT OUT with invokeSuspend's kind 4 (TunnelSession, TunnelConfig and TunnelRunner; nothing makes a kind 4):
				// BackgroundTask backgroundTask3 = new BackgroundTask((TunnelSession) obj4, (TunnelConfig) obj3, continuation, (byte) 4);
				// backgroundTask3.L$0 = obj;
				// return backgroundTask3;
				throw new IllegalStateException("BackgroundTask kind 4 is left out");
			default:
				return new BackgroundTask((PermissionHost) obj2, (MutableState) obj4, (MutableState) obj3, continuation, (byte) 5);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// These are defaults for the bodies below. str is the country saved when the config has
		// none, i is the profile-removal index, str2 is the warm spare passed when none qualifies,
		// and obj3 is the host left when the lookup fails.
		String str = "";
		int i = 0;
		String str2 = null;
		Object obj3 = null;
		switch (this.kind) {
			case 0:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				ComposeCoroutine viewModel = (ComposeCoroutine) this.L$0;
				// A view model that is already connected only refreshes its session and clears the
				// error, the extra state and the pending alert before starting loop kind 2. The
				// first call does the one-time setup below instead.
				if (viewModel.connected) {
					UserSession currentSession = ComposeCoroutine.currentSession();
					viewModel.sessionInfo.setValue(currentSession);
					viewModel.lastError.setValue(null);
					viewModel.extraState.setValue(null);
					viewModel.setPendingAlert(null);
					CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ColituConnectionCoroutine(viewModel, null, (byte) 2), 3);
				} else if (!viewModel.connected) {
					// The flag is set before the registrations, so a later call takes the refresh
					// branch even if the setup below throws partway.
					viewModel.connected = true;
					Context context = viewModel.context;
					// receiverRegistered stops a second registration. The broadcast is sent only
					// together with that first registration, and a failed send is logged, not
					// thrown.
					if (!viewModel.receiverRegistered) {
						ActionReceiver actionReceiver = viewModel.actionReceiver;
						IntentFilter intentFilter = new IntentFilter("com.colitulu.action.activity");
						AuthConstants authCallbacks = AuthConstants.INSTANCE;
						NotificationUtils.registerReceiverCompat(context, actionReceiver, intentFilter, 4);
						viewModel.receiverRegistered = true;
						try {
							Intent intent = new Intent();
							intent.setAction("com.colitulu.action.service");
							intent.setPackage("com.colitulu");
							intent.putExtra("key", 1);
							intent.putExtra("content", (Serializable) "");
							context.sendBroadcast(intent);
						} catch (Exception e) {
							ServiceSupport.logger.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.service", e);
						}
					}
					if (!viewModel.networkRegistered) {
						// networkRegistered is set even when no ConnectivityManager is available.
						// A throw while building or registering the request is ignored and leaves
						// the flag false.
						try {
							NetworkRequest build = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
							ConnectivityManager connectivityManager = viewModel.connectivityManager();
							if (connectivityManager != null) {
								connectivityManager.registerNetworkCallback(build, viewModel.networkCallback);
							}
							viewModel.networkRegistered = true;
						} catch (Throwable unused) {
						}
					}
					EndpointResolver endpointResolver = EndpointResolver.INSTANCE;
					// The resolver's clock source is installed before the loops below are
					// launched.
					EndpointResolver.clockSource = new SessionActionCall(viewModel, (byte) 0);
					// ConnectionViewModelTask is the other build's name for ColituConnectionCoroutine (the view model's loops, the
					// same kinds). LEFT OUT until kinds 4 to 6
					// of ColituConnectionCoroutine come in (status events, snapshot flow, network monitor), and until the
					// auto-connect at launch has its setting (kind 8 connects whenever autoConnect is set, signed out too; it
					// starts true and no setting in the first commit changes it, so it would connect at every start):
					// CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ConnectionViewModelTask(viewModel, null, (byte) 4), 3);
					// CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ConnectionViewModelTask(viewModel, null, (byte) 5), 3);
					// CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ConnectionViewModelTask(viewModel, null, (byte) 6), 3);
					CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ColituConnectionCoroutine(viewModel, null, (byte) 7), 3);
					CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CoreCapsProbe(viewModel, null), 3);
					// CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ConnectionViewModelTask(viewModel, null, (byte) 8), 3);
				}
				// This runs after either branch. A non-null start payload is applied and then the
				// callback runs, but with a null payload the callback is never called.
				String str3 = (String) this.L$1;
				if (str3 != null) {
					ComposeCoroutine viewModel2 = (ComposeCoroutine) this.L$0;
					Function0 callback = (Function0) this.L$2;
					viewModel2.applyStartPayload(str3, false);
					callback.invoke();
				}
				return Unit.INSTANCE;
			case 1:
				CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
				CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				ResolverState apiPathCandidate = (ResolverState) this.L$1;
				Function1 function1 = (Function1) this.L$2;
				// Any throw becomes a Failure, so the host is null and nothing is logged.
				// Only a non-null host string is logged.
				try {
					EndpointResolver endpointResolver2 = EndpointResolver.INSTANCE;
					// The shared config store, the candidate, false and the callback go straight
					// to pickHealthyHost. The picked host is not kept, only tested for the log
					// below.
					obj = EndpointResolver.pickHealthyHost(EndpointResolver.getConfigStore(), apiPathCandidate, false, function1);
				} catch (Throwable th) {
					obj = new Failure(th);
				}
				if (!(obj instanceof Failure)) {
					obj3 = obj;
				}
				if (((String) obj3) != null) {
					Log.i("CorvaneEndpoints", "API path back to an earlier base");
				}
				return Unit.INSTANCE;
			case 2:
				TlsProbeConnector renderCommands = (TlsProbeConnector) this.L$2;
				CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
				CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// This is the start time for every elapsed value below. The nanosecond difference
				// is divided by 1,000,000 and truncated, so 2,700,000 ns reports 2 ms.
				long nanoTime = System.nanoTime();
				List list = ProbeUtils.probes;
				SniTarget sniTarget = (SniTarget) this.L$1;
				String str4 = sniTarget.host;
				// A target whose sni fails the match against its host is reported as TcpFail with
				// 0 ms, and no socket is opened.
				if (!ProbeUtils.matches(sniTarget.sni, str4)) {
					return new TcpProbeResult(sniTarget, ProbeResult.TcpFail, 0L);
				}
				Socket openSocket;
				try {
					// Only an Exception while opening counts as TcpFail, and an Error propagates
					// out of the body.
					openSocket = renderCommands.openSocket(sniTarget);
				} catch (Exception unused3) {
					return new TcpProbeResult(sniTarget, ProbeResult.TcpFail, (System.nanoTime() - nanoTime) / 1000000);
				}
				TcpProbeResult probeResult;
				try {
					// The Ok time is taken before the socket is closed, so closing never adds to
					// it.
					TlsProbeConnector.bind(openSocket, sniTarget);
					probeResult = new TcpProbeResult(sniTarget, ProbeResult.Ok, (System.nanoTime() - nanoTime) / 1000000);
				} catch (Throwable th) {
					try {
						// Any throw from bind, Error included, is mapped by classify. The finally
						// closes the socket after the result is built and ignores close errors.
						return new TcpProbeResult(sniTarget, ProbeUtils.classify(th), (System.nanoTime() - nanoTime) / 1000000);
					} finally {
						try {
							openSocket.close();
						} catch (Throwable unused2) {
						}
					}
				}
				// The finally above covers only the failure path, so the success path closes the
				// socket here.
				try {
					openSocket.close();
				} catch (Throwable unused4) {
				}
				return probeResult;
			case 3:
				KeyedItem keyedItem = (KeyedItem) this.L$1;
				CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				Context context2 = (Context) this.L$0;
				AssetManager assets = context2.getAssets();
				assets.getClass();
				// Assets are copied outside the try, so a failure here propagates instead of
				// becoming CONFIG_NOT_READY.
				ProxySettings.copyAssets(context2, assets);
				try {
					String str5 = keyedItem.config;
					// Only a non-blank config with a set time can be imported.
					if (str5 != null && !StringsKt.isBlank(str5) && keyedItem.configTime != 0) {
						Map map = ProtocolSet.ALIASES;
						ProxySettings proxySettings = ProxySettings.INSTANCE;
						// The config text becomes a profile built with the proxy defaults. Its
						// result passes through Codec.encode and then UrlCodec.encode into a link
						// built with the current entries and the enabled flag.
						String parseProfile = ProtocolSet.parseProfile(str5, ProxySettings.defaults());
						List list2 = DnsConfigPatcher.dnsServers;
						XrayConfigPatcher xrayConfigPatcher = XrayConfigPatcher.INSTANCE;
						MutableStateFlow stateFlowImpl = CoreSettings.flow;
						UrlCodec lazyHolder = UrlCodec.INSTANCE;
						String encode = UrlCodec.encode(Codec.encode(parseProfile));
						boolean isEnabled = CoreSettings.isEnabled();
						String buildLink = CoreSettings.buildLink(encode, (List) CoreSettings.current().entries, isEnabled);
						// A warm spare config comes from the second item only when the item and
						// its config are non-null and either warm spare is enabled or the feature
						// flag is off. Otherwise str2 stays null.
						KeyedItem keyedItem2 = (KeyedItem) this.L$2;
						if (keyedItem2 != null) {
							String str7 = keyedItem2.config;
							if (str7 != null) {
								boolean isEnabled2 = FeatureFlags.isEnabled();
								if (XrayConfigPatcher.isWarmSpareEnabled() || !isEnabled2) {
									str2 = str7;
								}
							}
						}
						String withWarmSpare = XrayConfigPatcher.withWarmSpare(buildLink, str2);
						// The DNS patch runs on the link with the warm spare merged in, and the
						// result is given the local SOCKS and HTTP ports.
						String formatShareLink = ProtocolSet.buildLink(DnsConfigPatcher.patchConfig(withWarmSpare), ProxySettings.socksPort(), ProxySettings.httpPort());
						String serverGuid = ServiceSupport.getServerGuid();
						Lazy lazyHolder2 = SubscriptionStore.INSTANCE;
						// Every profile already listed under this server's guid is removed first,
						// so repeating the import replaces the profile rather than adding another.
						ArrayList profileIds = SubscriptionStore.profileIds(serverGuid);
						int size = profileIds.size();
						while (i < size) {
							String str8 = (String) profileIds.get(i);
							i++;
							Lazy lazyHolder3 = SubscriptionStore.INSTANCE;
							SubscriptionStore.remove(str8);
						}
						ProfileItem parse = ProfileParser.parse(formatShareLink);
						parse.setSubscriptionId(serverGuid);
						Map map2 = ProtocolSet.ALIASES;
						// Blank parts are dropped before joining with " · ". A title that formats
						// to blank leaves only the fixed label, and a title that formats to X
						// gives the label, the separator and X.
						Iterable listOf = CollectionsKt.listOf(new String[]{"Corvane", ProtocolSet.formatTitle(keyedItem.title)});
						ArrayList arrayList = new ArrayList();
						for (Object obj4 : listOf) {
							if (!StringsKt.isBlank((String) obj4)) {
								arrayList.add(obj4);
							}
						}
						parse.setRemarks(CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null));
						// The id returned by addProfile keys the stored share link and the saved
						// csl settings, and it is also the returned result.
						String addProfile = SubscriptionStore.addProfile("", parse);
						SubscriptionStore.store().put(addProfile, formatShareLink);
						Lazy lazyHolder4 = AlphaConfig.alphaStore;
						// The server's "csl" entry is kept as JSON text; CslConfig.parse reads it.
						AlphaConfig.saveCslConfig(addProfile, CslConfig.parse(keyedItem.cslConfig));
						Codec lazyHolder5 = Codec.INSTANCE;
						String str9 = keyedItem.country;
						if (str9 != null) {
							str = str9;
						}
						Codec.preferences().putString("ru_direct_profile_country", str);
						return ResultBox.of(addProfile);
					}
					// A config that is not ready and any Exception during the import both come
					// back as a Failure wrapping CONFIG_NOT_READY. The log keeps only the
					// exception's class name.
					return ResultBox.of(new Failure(new Exception("CONFIG_NOT_READY")));
				} catch (Exception e2) {
					Log.e("CorvaneVpnRepo", "runtime configuration import failed: ".concat(e2.getClass().getSimpleName()));
					return ResultBox.of(new Failure(new Exception("CONFIG_NOT_READY")));
				}
			case 4:
				// LEFT OUT until TunnelSession, TunnelConfig and TunnelRunner kinds 1 and 2 (the Gecko tunnel runners) are
				// known: the first commit shows none of them, and nothing in it or in the build makes a kind 4:
				// CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
				// ResultKt.throwOnFailure(obj);
				// CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
				// // Both runners get the same session and config, runner 1 launched first. The
				// // second launch's result is returned.
				// CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
				// CoroutineBuilders.launch(coroutineScope3, null, coroutineStart, new TunnelRunner((TunnelSession) this.L$1, (TunnelConfig) this.L$2, null, (byte) 1), 1);
				// return CoroutineBuilders.launch(coroutineScope3, null, coroutineStart, new TunnelRunner((TunnelSession) this.L$1, (TunnelConfig) this.L$2, null, (byte) 2), 1);
				throw new IllegalStateException("BackgroundTask kind 4 is left out");
			default:
				CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(obj);
				// The camera permission is requested only when the first state holds exactly 1 and
				// the second is false. Any other pair does nothing.
				if (((Number) ((MutableState) this.L$1).getValue()).intValue() == 1 && !((Boolean) ((MutableState) this.L$2).getValue()).booleanValue()) {
					((PermissionHost) this.L$0).requestPermission("android.permission.CAMERA");
				}
				return Unit.INSTANCE;
		}
	}

	/**
	 * L$0 is left null here for n to fill with the coroutine scope, and only kinds 1 and 2 use
	 * this constructor.
	 */
	public BackgroundTask(Object obj2, Object obj3, Continuation continuation, byte b) {
		super(2, continuation);
		kind = b;
		this.L$1 = obj2;
		this.L$2 = obj3;
	}
}
