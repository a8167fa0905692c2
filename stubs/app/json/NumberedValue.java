// Stand-in for the alias app.json.NumberedValue of com.google.firebase.encoders.proto.ProtoEnum: the real interface (getNumber).
package app.json;

import com.google.firebase.encoders.proto.ProtoEnum;

public interface NumberedValue extends ProtoEnum {
}
