public class Marker {}
