/*
 * Runs one of several small callbacks chosen by the integer kind, casting payload and target to
 * whatever that branch expects. Many branches pass an entity's id to a String callback; others
 * remove an item from a collection, toggle a selected value, resolve a member by JVM signature,
 * build variance projections, run a frame-reading loop, format annotation text or build
 * descriptors. The marker argument is ignored, and no state is kept between calls, so invoke can
 * run any number of times.
 */
package app.ui.station

import M.f0_2
import O5.T_2
import app.observations.BranedorRecord
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import com.jalvedex.app.data.local.entity.StationAmphibien
import com.jalvedex.app.data.remote.tickets.TicketDto
import java.io.IOException
import k6.O_2
import k6.Z_2
import l5.n0_2
import l5.o0_2
import l5.w0_2

/**
 * Holds one of several small callbacks; [kind] selects which body [invoke] runs on [payload] and [target].
 */
class DispatchedCall(
    val kind: Int,
    val payload: Any?,
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Boolean,
) : Function0<Any?> {

    /**
     * Always builds a kind 8 call; the owner argument is ignored.
     */
    constructor(target: I5.A_2, @Suppress("UNUSED_PARAMETER") owner: x5.t_2, payload: kotlin.jvm.internal.G) :
        this(8, payload, target, false)

    /**
     * Takes target before kind and payload, an order that differs from the primary constructor's;
     * marker is always false.
     */
    constructor(target: Any?, kind: Int, payload: Any?) : this(kind, payload, target, false)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any? {
    // Every branch casts without checking, so a target or payload of the wrong type throws
    // ClassCastException. Any kind outside 0 to 28, including negatives, falls to the else branch.
    return when (kind) {
      // Kinds 0, 2, 11, 12, 15, 16 and 18 share this shape: they pass the entity's id to the
      // target callback and return its result.
      0 -> (target as Function1<String, Unit>)((payload as StationAmphibien).id)
      1 -> {
          (target as W.x_2<String, Any?>).remove(payload as String)
          Unit
      }
      2 -> (target as Function1<String, Unit>)((payload as SondageZoneHumide).id)
      // Looks up the payload's a through the nested q, then returns the result of l().
      3 -> (((target as H5.e_2).o as H5.a_2).o.q.j((payload as F5.b_2).a).l())
      4 -> {
          val annotations = (payload as r5.g_2).annotations
          val pair = target as H5.e_2
          val combined = pair.o as H5.a_2
          // Reading value forces the Lazy, so the first invoke of kind 4 or 5 may compute it.
          val currentStates = (pair.q as Lazy<*>).value as E5.u_2
          combined.q.b(currentStates, annotations)
      }
      5 -> {
          val pair = target as H5.e_2
          val s = payload as s5.h_2
          val combined = pair.o as H5.a_2
          val currentStates = (pair.q as Lazy<*>).value as E5.u_2
          combined.q.b(currentStates, s)
      }
      6 -> {
        val fedUpstream = (target as H5.d).a
        val prev = payload as x5.x_2
        I5.q_2(fedUpstream, prev)
      }
      8 -> {
          val flowUpstream = ((target as I5.A_2).b.o as H5.a_2).h
          val descriptor = (payload as kotlin.jvm.internal.G).m as r5.L_2
          null
      }
      7 -> {
          val combined = ((target as H5.e_2).o as H5.a_2).b
          val packageName = (payload as I5.v_2).o.r
          null
      }
      // Toggles the selection: choosing the current value again clears it.
      9 -> { val s = payload as f0_2<String?>; val cur = s.value; val n = target as String?; s.value = if (cur == n) null else n; Unit }
      // A null ticket id skips the callback, but the branch still returns Unit.
      10 -> {
          (payload as TicketDto).id?.let { id -> (target as Function1<String, Unit>)(id) }
          Unit
      }
      11 -> (target as Function1<String, Unit>)((payload as SessionAcoustique).id)
      12 -> (target as Function1<String, Unit>)((payload as SiteComptagePassage).id)

      13 -> {
          val context = (target as app.data.E_2).a
          // Kind 13 takes both the loader and the resolver from the same context object before
          // calling k.
          val loader = (context.a as g6.i_2).e
          val resolver = context.b as Q5.g_2
          loader.k(payload as T_2, resolver)
      }

      14 -> {
          val descriptor = target as i6.i_2
          val factoryLocal = (descriptor.y.a as g6.i_2).e
          val cellGeometry = payload as O5.v_2
          // Copies the result of q into a list, so the caller gets a fixed list.
          factoryLocal.q(descriptor.H, cellGeometry).toList()
      }

      15 -> (target as Function1<String, Unit>)((payload as HabitatEspece).id)
      16 -> (target as Function1<String, Unit>)((payload as HabitatNaturel).id)
      17 -> {
          val type = (payload as k6.x_2).p.invoke() as n6.d
          val refiner = target as l6.f_2
          type as k6.v_2
      }

      18 -> (target as Function1<String, Unit>)((payload as ReleveHerpeto).id)
      19 -> {
          // Finds the single member of the owner whose JVM signature matches the expected one.
          val container = target as l5.H
          val owner = container.t
          val name = payload as String
          val value = container.u
          val members: Collection<*>
          val list: ArrayList<Any?>
          // Constructors are matched by the name "<init>" and come from l(); other names go
          // through m() below.
          if (name == "<init>") {
              members = owner.l().toList()
              list = ArrayList()
              for (member in members) {
                  val function = member as r5.j_2
                  val signature: String
                  if (function.u()) {
                      val containing = function.i()
                      // For these constructors the signature must look like
                      // "constructor-impl(...)V". The V is dropped and a descriptor from S5.b_2.b
                      // is appended, so "constructor-impl(I)V" becomes "constructor-impl(I)"
                      // followed by that descriptor.
                      if (W5.h_2.d(containing)) {
                          val jvmSignature = w0_2.c(function).q()
                          if (!jvmSignature.startsWith("constructor-impl") || !jvmSignature.endsWith(")V")) {
                              throw IllegalArgumentException("Invalid signature of $function: $jvmSignature")
                          }
                          val prefix = jvmSignature.removeSuffix("V")
                          // The non-null assertion throws NullPointerException if no class id is
                          // found for the containing declaration.
                          val classId = a6.e_2.f(function.i())!!
                          signature = prefix + S5.b_2.b(classId.b())
                      } else {
                          signature = w0_2.c(function).q()
                      }
                  } else {
                      signature = w0_2.c(function).q()
                  }
                  // Only exact string matches are kept.
                  if (signature == value) {
                      list.add(member)
                  }
              }
          } else {
              members = owner.m(T5.e_2.e(name))
              list = ArrayList()
              for (member in members) {
                  if (w0_2.c(member as r5.t_2).q() == value) {
                      list.add(member)
                  }
              }
          }
          // Both no match and more than one match fail. The message lists every candidate, or says
          // " no members found" when the owner has none.
          if (list.size != 1) {
              val span = members.joinToString("\n", transform = l5.b_2.w)
              val message = "Function '" + name + "' (JVM signature: " + value + ") not resolved in " + owner + ':' +
                  (if (span.length == 0) " no members found" else "\n" + span)
              throw A6.E_2(message)
          }
          list.single() as r5.t_2
      }

      20 -> {
          val context = target as o0_2
          val interner = context.m.q()
          // An empty list returns early, so the Lazy below is never created.
          if (interner.isEmpty()) emptyList<Any?>() else {
              // With PUBLICATION, several threads may compute the value, but all of them see the
              // first stored result.
              val generators = lazy(LazyThreadSafetyMode.PUBLICATION, n0_2(context, 1))
              (interner as Iterable<*>).mapIndexed { index, item ->
                  val desc = item as O_2
                  // When c() is true, the shared constant is used and nothing is built for this
                  // index.
                  if (desc.c()) {
                      i5.A_2.c
                  } else {
                      // A null payload gives a null second argument; otherwise that argument
                      // carries the item's index and the shared generators.
                      val scd = o0_2(
                          desc.b(),
                          if ((payload as Function0<*>?) == null) null else g6.q_2(context, index, generators),
                      )
                      // Ordinal 0 maps to g6.z_2.p, 1 to IN and 2 to OUT; any other ordinal
                      // throws.
                      when (desc.a().ordinal) {
                          0 -> g6.z_2.p(scd)
                          1 -> i5.A_2(kotlin.reflect.KVariance.IN, scd)
                          2 -> i5.A_2(kotlin.reflect.KVariance.OUT, scd)
                          else -> throw A6.v_2(0)
                      }
                  }
              }
          }
      }

      21 -> {
          // A null list gives an empty result rather than failing.
          val k0List = ((target as l6.i_2).e as Lazy<*>).value as List<*>?
          val iterableElements: Iterable<*> = k0List ?: emptyList<Any?>()
          iterableElements.map { classifier -> (classifier as Z_2).x0(payload as l6.f_2) }
      }

      22 -> {
          // Reads frames until the stream ends, then closes the connection with codes that match how reading stopped.
          val source = payload as l7.n_2
          val target = target as l7.r_2
          try {
              // A false first read throws an IOException, which the catch below handles like any
              // other read failure.
              if (!target.c(true, this)) throw IOException("Required SETTINGS preface not received")
              // The empty body is intended: each c call does its work itself, and the loop stops
              // when c returns false.
              while (target.c(false, this)) {}
          } catch (e: IOException) {
              // Read failures are swallowed after closing, and the branch returns Unit.
              source.c(2, 2, e)
              f7.c_2.b(target)
              return Unit
          } catch (t: Throwable) {
              source.c(3, 3, null)
              f7.c_2.b(target)
              // Any other failure passes 3 and 3, closes, then rethrows.
              throw t
          }
          // Only a clean end of reading passes 1 and 9; each of the three paths calls
          // f7.c_2.b(target) once.
          source.c(1, 9, null)
          f7.c_2.b(target)
          Unit
      }

      23 -> {
          // For class a.B with two entries, this gives "@a.B(x, y)", where each entry is formatted
          // by m5.e_2.m; an empty map gives "@a.B()". A class with no canonical name gives
          // "@null".
          val builder = StringBuilder()
          builder.append('@')
          builder.append((target as Class<*>).canonicalName)
          (payload as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = m5.e_2.m)
          builder.toString()
      }

      24 -> {
          val payloadSession = payload as Session
          (target as Function2<String, String?, Unit>)(payloadSession.id, payloadSession.protocoleId)
          Unit
      }

      25 -> {
          (target as W.u_2<BranedorRecord>).remove(payload as BranedorRecord)
          Unit
      }
      26 -> {
          val factory = target as q5.g_2
          val record = factory.b
          val javaClass = factory.a
          val owner = record(javaClass) as r5.k_2
          val supertypes = listOf(javaClass.q.e())
          val storage = payload as j6.k_2
          // Builds an abstract interface descriptor whose only supertype comes from the class's
          // q.e().
          val descriptor = u5.k_2(owner, q5.g_2.g, r5.x_2.ABSTRACT, r5.f_2.INTERFACE, supertypes, storage)
          // q runs before the descriptor is returned, so callers get it already set up, with an
          // empty set and null.
          descriptor.q(q5.a_2(storage, descriptor), emptySet(), null)
          descriptor
      }

      27 -> {
          val record: o5.i_2 = target as q5.j_2
          val instantiated = record.l()
          val factoryCall = E5.v_2(24, record)
          // Wraps the record in an E5.v_2 call and passes it, with the instantiated value and the
          // storage, to a new q5.o_2.
          q5.o_2(instantiated, payload as j6.k_2, factoryCall)
      }

      28 -> {
          val provider = target as q5.o_2
          // Uses provider.g().a both as the first argument and inside the new H5.e_2 pair, and
          // returns the result of l().
          r5.v_2.f(provider.g().a, q5.g_2.h, H5.e_2(payload as j6.k_2, provider.g().a)).l()
      }

      else -> {
          val descriptor = target as I5.i_2
          val context = descriptor.w
          val components = context.o as H5.a_2
          // Builds a new H5.a_2 from the current components' fields, keeps the context's p and the
          // Lazy q, and creates a new I5.i_2 for the payload with it.
          val copied = H5.a_2(
              components.a,
              components.b,
              components.c,
              components.d_2,
              components.e,
              components.f,
              components.h,
              components.i,
              components.j,
              components.k,
              components.l,
              components.m,
              components.n,
              components.o,
              components.p,
              components.q,
              components.r,
              components.s,
              components.t,
              components.u,
              components.v,
              components.w,
          )
          val copiedContext = H5.e_2(copied, context.p as H5.g_2, context.q as Lazy<E5.u_2?>)
          I5.i_2(copiedContext, descriptor.i_3(), descriptor.u, payload as r5.e_2)
      }
    }
  }
}
