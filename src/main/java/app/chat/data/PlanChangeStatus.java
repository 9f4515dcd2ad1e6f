/*
 * Holds one plan-change object from a GraphQL response, made of three required nested objects, and
 * converts it both ways through the Apollo response reader and writer. PlanChangeStatusMapper
 * reads the fields in order and hands each nested object to its own mapper through readObject. The
 * Plan, CurrentChangeStartedAt and Phase mappers read __typename and then pass the same reader on
 * to a fragments mapper, because fragment fields sit in that same object rather than under a key
 * of their own. marshaller() walks the same tree in the same order to write it back. Every class
 * is immutable once built and caches its toString and hashCode lazily in volatile fields.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

/**
 * Equality and hashing go by value over all four fields, so two instances mapped from identical
 * responses compare equal and hash alike.
 */
public class PlanChangeStatus {
  /**
   * The mapper and the marshaller both pick entries by index: 0 for __typename, 1 plan, 2
   * currentChangeStartedAt, 3 phase. Inserting a field therefore shifts every index after it. The
   * false argument marks each field as non-optional.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("plan", "plan", null, false, Collections.emptyList()),
      ResponseField.forObject("currentChangeStartedAt", "currentChangeStartedAt", null, false, Collections.emptyList()),
      ResponseField.forObject("phase", "phase", null, false, Collections.emptyList())
  };
  
  final String typename;
  
  final Plan plan;
  
  final CurrentChangeStartedAt currentChangeStartedAt;
  
  final Phase phase;
  
  /**
   * Built on the first toString call; null means not built yet. Because every field is final, the
   * cached text never goes stale.
   */
  private transient volatile String cachedToString;
  
  /**
   * Meaningful only once hashCodeComputed is true. A real hash can be 0, so a separate flag,
   * rather than a check for zero, tells whether the value has been stored.
   */
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  /**
   * Each parameter goes through Utils.checkNotNull before it is stored. A response missing any of
   * the four required values therefore fails here with the given message, not later when an
   * accessor is used.
   */
  public PlanChangeStatus(String typename, Plan plan, CurrentChangeStartedAt currentChangeStartedAt, Phase phase) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    Utils.checkNotNull(plan, "plan == null");
    this.plan = plan;
    Utils.checkNotNull(currentChangeStartedAt, "currentChangeStartedAt == null");
    this.currentChangeStartedAt = currentChangeStartedAt;
    Utils.checkNotNull(phase, "phase == null");
    this.phase = phase;
  }
  
  public Plan plan() {
    return this.plan;
  }
  
  public CurrentChangeStartedAt currentChangeStartedAt() {
    return this.currentChangeStartedAt;
  }
  
  public Phase phase() {
    return this.phase;
  }
  
  /**
   * Each call returns a new marshaller, and nothing is written until its marshal runs. It writes
   * __typename as a string and each nested object through that object's own marshaller, so writing
   * recurses and follows the same field order that PlanChangeStatusMapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlanChangeStatus.RESPONSE_FIELDS[0], PlanChangeStatus.this.typename);
          writer.writeObject(PlanChangeStatus.RESPONSE_FIELDS[1], PlanChangeStatus.this.plan.marshaller());
          writer.writeObject(PlanChangeStatus.RESPONSE_FIELDS[2], PlanChangeStatus.this.currentChangeStartedAt.marshaller());
          writer.writeObject(PlanChangeStatus.RESPONSE_FIELDS[3], PlanChangeStatus.this.phase.marshaller());
        }
      };
  }
  
  @Override
  public String toString() {
    // Two threads may both build the string on a first call. That only duplicates work: each
    // builds the same text from final fields, and the volatile write publishes a complete String.
    if (this.cachedToString == null) {
      this.cachedToString = "PlanChangeStatus{__typename=" + this.typename + ", " + "plan=" + this.plan + ", " + "currentChangeStartedAt=" + this.currentChangeStartedAt + ", " + "phase=" + this.phase + "}";
    }
    return this.cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // instanceof is false for null, so equals(null) returns false without a separate check. Plain
    // equals on every field is enough because the constructor guarantees none is null.
    if (o instanceof PlanChangeStatus) {
      PlanChangeStatus that = (PlanChangeStatus)o;
      return (this.typename.equals(that.typename) && this.plan
        .equals(that.plan) && this.currentChangeStartedAt
        .equals(that.currentChangeStartedAt) && this.phase
        .equals(that.phase));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
    // that field's hash. int overflow wraps silently and is part of the mix. Example on the
    // one-field PlanFragments below: a planFragment hash of 7 gives 1 * 1000003 ^ 7 = 1000004.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.plan.hashCode();
      h *= 1000003;
      h ^= this.currentChangeStartedAt.hashCode();
      h *= 1000003;
      h ^= this.phase.hashCode();
      // The hash is stored before the volatile flag is set. Any thread that then reads
      // hashCodeComputed as true is guaranteed to see the stored value. Reversing these two writes
      // would let a thread return 0 before the hash is in place.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  /**
   * Each mapper instance creates one sub-mapper per nested object along with itself and reuses
   * them on every map call.
   */
  public static final class PlanChangeStatusMapper implements ResponseFieldMapper<PlanChangeStatus> {
    final PlanChangeStatus.Plan.PlanMapper planFieldMapper = new PlanChangeStatus.Plan.PlanMapper();
    
    final PlanChangeStatus.CurrentChangeStartedAt.CurrentChangeStartedAtMapper currentChangeStartedAtFieldMapper = new PlanChangeStatus.CurrentChangeStartedAt.CurrentChangeStartedAtMapper();
    
    final PlanChangeStatus.Phase.PhaseMapper phaseFieldMapper = new PlanChangeStatus.Phase.PhaseMapper();
    
    @Override
    public PlanChangeStatus map(ResponseReader reader) {
      // Reads in field order: __typename first, then each nested object through readObject, which
      // gives its callback a reader over that object alone. Any null the reader returns is
      // rejected afterwards by the constructor.
      final String typename = reader.readString(PlanChangeStatus.RESPONSE_FIELDS[0]);
      // The anonymous ObjectReader only forwards to the held planFieldMapper. The two reads below
      // follow the same pattern with their own mappers.
      final PlanChangeStatus.Plan plan = reader.readObject(PlanChangeStatus.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PlanChangeStatus.Plan>() {
            @Override
            public PlanChangeStatus.Plan read(ResponseReader reader) {
              return PlanChangeStatus.PlanChangeStatusMapper.this.planFieldMapper.map(reader);
            }
          });
      final PlanChangeStatus.CurrentChangeStartedAt currentChangeStartedAt = reader.readObject(PlanChangeStatus.RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PlanChangeStatus.CurrentChangeStartedAt>() {
            @Override
            public PlanChangeStatus.CurrentChangeStartedAt read(ResponseReader reader) {
              return PlanChangeStatus.PlanChangeStatusMapper.this.currentChangeStartedAtFieldMapper.map(reader);
            }
          });
      final PlanChangeStatus.Phase phase = reader.readObject(PlanChangeStatus.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<PlanChangeStatus.Phase>() {
            @Override
            public PlanChangeStatus.Phase read(ResponseReader reader) {
              return PlanChangeStatus.PlanChangeStatusMapper.this.phaseFieldMapper.map(reader);
            }
          });
      return new PlanChangeStatus(typename, plan, currentChangeStartedAt, phase);
    }
  }
  
  /**
   * The plan object: its own __typename plus a PlanFragments that carries the PlanFragment fields
   * read from this same object.
   */
  public static class Plan {
    /**
     * Only entry 0 is addressed: PlanMapper reads __typename from it and the marshaller writes
     * __typename to it.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    /**
     * Never null after construction, so the marshaller calls fragments.marshaller() without a
     * check.
     */
    private final PlanFragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Plan(String typename, PlanFragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public PlanFragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename, then has the fragments marshaller write into the same writer. The
     * fragment's fields therefore end up beside __typename instead of inside a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(PlanChangeStatus.Plan.RESPONSE_FIELDS[0], PlanChangeStatus.Plan.this.typename);
            PlanChangeStatus.Plan.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Plan{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Plan) {
        Plan that = (Plan)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class PlanMapper implements ResponseFieldMapper<PlanChangeStatus.Plan> {
      final PlanChangeStatus.Plan.PlanFragments.PlanFragmentsMapper planFragmentsFieldMapper = new PlanChangeStatus.Plan.PlanFragments.PlanFragmentsMapper();
      
      @Override
      public PlanChangeStatus.Plan map(ResponseReader reader) {
        // The same reader goes straight to PlanFragmentsMapper, with no readObject around it,
        // because the fragment's fields are read from this object itself.
        final String typename = reader.readString(PlanChangeStatus.Plan.RESPONSE_FIELDS[0]);
        final PlanChangeStatus.Plan.PlanFragments fragments = this.planFragmentsFieldMapper.map(reader);
        return new PlanChangeStatus.Plan(typename, fragments);
      }
    }
    
    public static class PlanFragments {
      /**
       * Required. The constructor rejects null, unlike the optional fragments in Phase.
       */
      final PlanFragment planFragment;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public PlanFragments(PlanFragment planFragment) {
        Utils.checkNotNull(planFragment, "planFragment == null");
        this.planFragment = planFragment;
      }
      
      public PlanFragment planFragment() {
        return this.planFragment;
      }
      
      /**
       * Returns a new marshaller that delegates all output to PlanFragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // writer.writeFragment writes the fragment's fields into the current object instead
              // of under a field name.
              writer.writeFragment(PlanChangeStatus.Plan.PlanFragments.this.planFragment.marshaller());
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{planFragment=" + this.planFragment + "}";
        }
        return this.cachedToString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof PlanFragments) {
          PlanFragments that = (PlanFragments)o;
          return this.planFragment.equals(that.planFragment);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.planFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class PlanFragmentsMapper implements ResponseFieldMapper<PlanChangeStatus.Plan.PlanFragments> {
        /**
         * A single fragment entry with an empty condition list. No type condition is attached, so
         * nothing here limits which __typename the fragment is read for.
         */
        static final ResponseField[] RESPONSE_FIELDS = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        
        final PlanFragment.PlanFragmentMapper planFragmentFieldMapper = new PlanFragment.PlanFragmentMapper();
        
        @Override
        public PlanChangeStatus.Plan.PlanFragments map(ResponseReader reader) {
          // readFragment gives the callback a reader over the enclosing object. The resulting
          // PlanFragment goes straight to the constructor, which rejects null.
          final PlanFragment planFragment = reader.readFragment(PlanChangeStatus.Plan.PlanFragments.PlanFragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlanFragment>() {
                @Override
                public PlanFragment read(ResponseReader reader) {
                  return PlanChangeStatus.Plan.PlanFragments.PlanFragmentsMapper.this.planFragmentFieldMapper.map(reader);
                }
              });
          return new PlanChangeStatus.Plan.PlanFragments(planFragment);
        }
      }
    }
  }
  
  /**
   * Same shape as Plan, except that the fragment it carries is a DateTime.
   */
  public static class CurrentChangeStartedAt {
    /**
     * As in Plan, only entry 0 is used, for reading and writing __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    /**
     * Never null after construction, so the marshaller delegates to it without a check.
     */
    private final ChangeStartedFragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public CurrentChangeStartedAt(String typename, ChangeStartedFragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public ChangeStartedFragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename, then lets the DateTime fragment write its fields into the same object
     * through the shared writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(PlanChangeStatus.CurrentChangeStartedAt.RESPONSE_FIELDS[0], PlanChangeStatus.CurrentChangeStartedAt.this.typename);
            PlanChangeStatus.CurrentChangeStartedAt.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CurrentChangeStartedAt{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CurrentChangeStartedAt) {
        CurrentChangeStartedAt that = (CurrentChangeStartedAt)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class CurrentChangeStartedAtMapper implements ResponseFieldMapper<PlanChangeStatus.CurrentChangeStartedAt> {
      final PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments.ChangeStartedFragmentsMapper changeStartedFragmentsFieldMapper = new PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments.ChangeStartedFragmentsMapper();
      
      @Override
      public PlanChangeStatus.CurrentChangeStartedAt map(ResponseReader reader) {
        // Reads __typename, then passes the same reader to ChangeStartedFragmentsMapper, which
        // reads the DateTime fields from this object.
        final String typename = reader.readString(PlanChangeStatus.CurrentChangeStartedAt.RESPONSE_FIELDS[0]);
        final PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments fragments = this.changeStartedFragmentsFieldMapper.map(reader);
        return new PlanChangeStatus.CurrentChangeStartedAt(typename, fragments);
      }
    }
    
    public static class ChangeStartedFragments {
      /**
       * Required. The constructor rejects null.
       */
      final DateTime dateTime;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public ChangeStartedFragments(DateTime dateTime) {
        Utils.checkNotNull(dateTime, "dateTime == null");
        this.dateTime = dateTime;
      }
      
      public DateTime dateTime() {
        return this.dateTime;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments.this.dateTime.marshaller());
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{dateTime=" + this.dateTime + "}";
        }
        return this.cachedToString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof ChangeStartedFragments) {
          ChangeStartedFragments that = (ChangeStartedFragments)o;
          return this.dateTime.equals(that.dateTime);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.dateTime.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class ChangeStartedFragmentsMapper implements ResponseFieldMapper<PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments> {
        /**
         * No type condition is attached, so the DateTime fragment is read whatever the object's
         * __typename is.
         */
        static final ResponseField[] RESPONSE_FIELDS = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        
        final DateTime.DateTimeMapper dateTimeFieldMapper = new DateTime.DateTimeMapper();
        
        @Override
        public PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments map(ResponseReader reader) {
          // The DateTime comes from DateTimeMapper over the enclosing object, and the constructor
          // rejects a null result.
          final DateTime dateTime = reader.readFragment(PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments.ChangeStartedFragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DateTime>() {
                @Override
                public DateTime read(ResponseReader reader) {
                  return PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments.ChangeStartedFragmentsMapper.this.dateTimeFieldMapper.map(reader);
                }
              });
          return new PlanChangeStatus.CurrentChangeStartedAt.ChangeStartedFragments(dateTime);
        }
      }
    }
  }
  
  /**
   * Same shape as Plan, but which fragment it carries depends on the object's runtime __typename;
   * see PhaseFragments.
   */
  public static class Phase {
    /**
     * As in Plan, only entry 0 is used, for __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    
    final String typename;
    
    private final PhaseFragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Phase(String typename, PhaseFragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public PhaseFragments fragments() {
      return this.fragments;
    }
    
    /**
     * Writes __typename, then whichever phase fragments are present, all into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(PlanChangeStatus.Phase.RESPONSE_FIELDS[0], PlanChangeStatus.Phase.this.typename);
            PlanChangeStatus.Phase.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Phase{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Phase) {
        Phase that = (Phase)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class PhaseMapper implements ResponseFieldMapper<PlanChangeStatus.Phase> {
      final PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper phaseFragmentsFieldMapper = new PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper();
      
      @Override
      public PlanChangeStatus.Phase map(ResponseReader reader) {
        // Reads __typename, then lets PhaseFragmentsMapper try all three type-conditioned
        // fragments against the same reader.
        final String typename = reader.readString(PlanChangeStatus.Phase.RESPONSE_FIELDS[0]);
        final PlanChangeStatus.Phase.PhaseFragments fragments = this.phaseFragmentsFieldMapper.map(reader);
        return new PlanChangeStatus.Phase(typename, fragments);
      }
    }
    
    public static class PhaseFragments {
      /**
       * Each of the three fragments may be null. The constructor checks none of them, so any
       * combination is accepted, including all three null.
       */
      final PlanChangePhaseSurvey planChangePhaseSurvey;
      
      final PlanChangePhaseAcceptance planChangePhaseAcceptance;
      
      final PlanChangePhaseAccepted planChangePhaseAccepted;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public PhaseFragments(PlanChangePhaseSurvey planChangePhaseSurvey, PlanChangePhaseAcceptance planChangePhaseAcceptance, PlanChangePhaseAccepted planChangePhaseAccepted) {
        this.planChangePhaseSurvey = planChangePhaseSurvey;
        this.planChangePhaseAcceptance = planChangePhaseAcceptance;
        this.planChangePhaseAccepted = planChangePhaseAccepted;
      }
      
      public PlanChangePhaseSurvey planChangePhaseSurvey() {
        return this.planChangePhaseSurvey;
      }
      
      public PlanChangePhaseAcceptance planChangePhaseAcceptance() {
        return this.planChangePhaseAcceptance;
      }
      
      public PlanChangePhaseAccepted planChangePhaseAccepted() {
        return this.planChangePhaseAccepted;
      }
      
      /**
       * Returns a marshaller that writes only the fragments that are present. An absent fragment
       * adds nothing to the output, so a Phase with no matching fragment writes only its
       * __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseSurvey != null)
                writer.writeFragment(PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseSurvey.marshaller()); 
              if (PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseAcceptance != null)
                writer.writeFragment(PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseAcceptance.marshaller()); 
              if (PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseAccepted != null)
                writer.writeFragment(PlanChangeStatus.Phase.PhaseFragments.this.planChangePhaseAccepted.marshaller()); 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{planChangePhaseSurvey=" + this.planChangePhaseSurvey + ", " + "planChangePhaseAcceptance=" + this.planChangePhaseAcceptance + ", " + "planChangePhaseAccepted=" + this.planChangePhaseAccepted + "}";
        }
        return this.cachedToString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof PhaseFragments) {
          PhaseFragments that = (PhaseFragments)o;
          // Null-safe in each slot: two nulls count as equal, and a null against a non-null counts
          // as unequal.
          return ((this.planChangePhaseSurvey == null) ? ((that.planChangePhaseSurvey == null)) : this.planChangePhaseSurvey.equals(that.planChangePhaseSurvey)) && ((this.planChangePhaseAcceptance == null) ? (
            (that.planChangePhaseAcceptance == null)) : this.planChangePhaseAcceptance.equals(that.planChangePhaseAcceptance)) && ((this.planChangePhaseAccepted == null) ? (
            (that.planChangePhaseAccepted == null)) : this.planChangePhaseAccepted.equals(that.planChangePhaseAccepted));
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        // A null fragment XORs in 0, so its slot still takes part in the multiply step and the
        // result still depends on slot position. Swapping two present fragments between slots
        // would therefore change the hash.
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (this.planChangePhaseSurvey == null) ? 0 : this.planChangePhaseSurvey.hashCode();
          h *= 1000003;
          h ^= (this.planChangePhaseAcceptance == null) ? 0 : this.planChangePhaseAcceptance.hashCode();
          h *= 1000003;
          h ^= (this.planChangePhaseAccepted == null) ? 0 : this.planChangePhaseAccepted.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class PhaseFragmentsMapper implements ResponseFieldMapper<PlanChangeStatus.Phase.PhaseFragments> {
        /**
         * Each entry carries a type condition naming one type: index 0 survey, 1 acceptance, 2
         * accepted, matching the read order in map. readFragment reads a fragment only when the
         * object's __typename matches its condition and yields null otherwise.
         */
        static final ResponseField[] RESPONSE_FIELDS = { ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "PlanChangePhaseSurvey" }) })), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "PlanChangePhaseAcceptance" }) })), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "PlanChangePhaseAccepted" }) })) };
        
        final PlanChangePhaseSurvey.PlanChangePhaseSurveyMapper planChangePhaseSurveyMapper = new PlanChangePhaseSurvey.PlanChangePhaseSurveyMapper();
        
        final PlanChangePhaseAcceptance.PlanChangePhaseAcceptanceMapper planChangePhaseAcceptanceMapper = new PlanChangePhaseAcceptance.PlanChangePhaseAcceptanceMapper();
        
        final PlanChangePhaseAccepted.PlanChangePhaseAcceptedMapper planChangePhaseAcceptedMapper = new PlanChangePhaseAccepted.PlanChangePhaseAcceptedMapper();
        
        @Override
        public PlanChangeStatus.Phase.PhaseFragments map(ResponseReader reader) {
          // All three reads run against the same reader. The three conditions name different
          // types, so one object's __typename can match at most one of them, and the others stay
          // null.
          final PlanChangePhaseSurvey planChangePhaseSurvey = reader.readFragment(PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlanChangePhaseSurvey>() {
                @Override
                public PlanChangePhaseSurvey read(ResponseReader reader) {
                  return PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.this.planChangePhaseSurveyMapper.map(reader);
                }
              });
          final PlanChangePhaseAcceptance planChangePhaseAcceptance = reader.readFragment(PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PlanChangePhaseAcceptance>() {
                @Override
                public PlanChangePhaseAcceptance read(ResponseReader reader) {
                  return PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.this.planChangePhaseAcceptanceMapper.map(reader);
                }
              });
          final PlanChangePhaseAccepted planChangePhaseAccepted = reader.readFragment(PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PlanChangePhaseAccepted>() {
                @Override
                public PlanChangePhaseAccepted read(ResponseReader reader) {
                  return PlanChangeStatus.Phase.PhaseFragments.PhaseFragmentsMapper.this.planChangePhaseAcceptedMapper.map(reader);
                }
              });
          // Nulls pass through unchanged, since PhaseFragments accepts missing fragments.
          return new PlanChangeStatus.Phase.PhaseFragments(planChangePhaseSurvey, planChangePhaseAcceptance, planChangePhaseAccepted);
        }
      }
    }
  }
}
